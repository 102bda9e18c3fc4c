/*
 * Build-time constants in the style of a generated build configuration: a release, non-debug build
 * with an empty flavor, a package-style id and a fixed version code and name.
 */
package app.meta;

/**
 * BuildConfig-style build identifiers.
 */
public final class BuildInfo {
    @Deprecated
    public static final String SLOT_PACKAGE_NAME = "com.huawei.hms.framework.network.frameworkcompat";

    public static final boolean DEBUG = false;

    public static final String FLAVOR = "";

    public static final String BUILD_TYPE = "release";

    public static final String APPLICATION_ID = "com.huawei.hms.framework.network.frameworkcompat";

    public static final int VERSION_CODE = 50004300;

    public static final String VERSION_NAME = "5.0.4.300";
}
