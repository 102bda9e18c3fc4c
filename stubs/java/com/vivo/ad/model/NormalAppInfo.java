// Stand-in for the vivo ad SDK (not served by any registry): app details of a download ad (the stand-in serves none).
package com.vivo.ad.model;

public class NormalAppInfo {
}
