/*
 * Holds an ad configuration as a tree of plain serializable beans nested in a response type. An
 * AdConfigModel at the root carries scalar settings, lists of PlatformBean, PositionBean and
 * PriorityBean entries, and two UnitedEnable blocks; each PositionBean in turn holds an
 * Originalities block and a PriorityBean. Data moves only through getters and setters, because
 * jsonObjToJavaBean returns null and reads nothing from its JSONObject. Each setter stores its
 * argument first and may then call a static helper of its own class. Every such helper either does
 * nothing or returns a fixed value without reading its arguments or any field, so the order of
 * setter calls has no effect.
 */
package ads.report.info;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

/**
 * A BaseResponse subtype whose only state is the model reference; every other bean in the
 * configuration is reached through that model.
 */
public class AdConfigParser extends BaseResponse {
    /**
     * Root of the bean tree, read only through getModel. No statement in this class assigns it, so
     * a freshly constructed parser reports null from getModel.
     */
    private AdConfigModel model;

    public AdConfigModel getModel() {
        return this.model;
    }

    // Ignores its arguments and always answers false.
    public static boolean checkThreshold(float value, boolean flag) {
        return false;
    }

    // Parsing is not done here; always returns null.
    @Override
    public BaseResponse jsonObjToJavaBean(JSONObject object) {
        // The JSONObject argument is never read and nothing is stored into model, so callers must
        // handle a null result.
        return null;
    }

    /**
     * Root settings bean. As a non-static inner class, each instance is bound to the
     * AdConfigParser that created it, for example parser.new AdConfigModel(). Most setters end
     * with markChanged(), whose constant result is dropped. The setters for template, turn,
     * priority, csj_unEnable, top_unEnable, backupField and isForceWaterfall skip that call, and
     * the stored value is the same either way.
     */
    public class AdConfigModel implements Serializable {
        private String barrel;
        private int adPopConfirm;
        private int adTurn;
        private String ab_test_groups;
        private String activity_platform;
        private String aid;
        private int appId;
        private String backupField;
        private String channel;
        private String csite;
        private int day;
        private int off;
        private String platform_str;
        private long register_time;
        private int switchTo;
        private int turn;
        private AppConfig template;
        /**
         * Typed as UnitedEnable, unlike the int field of the same name in PositionBean; the two
         * are unrelated values that only share a name.
         */
        private UnitedEnable csj_unEnable;
        private int isForceWaterfall;
        private UnitedEnable top_unEnable;
        /**
         * Kept by reference: setDimension stores the caller's map, and getDimension returns that
         * same map. Edits made through either side are therefore visible in the model.
         */
        private Map<String, String> dimension;
        /**
         * The three lists are stored without copying, so the model and the caller share one list
         * instance per field.
         */
        private List<PlatformBean> platform;
        private List<PositionBean> position;
        private List<PriorityBean> priority;

        public int getAppId() {
            return this.appId;
        }

        public void setAppId(int appId) {
            this.appId = appId;
            // markChanged reads no field and its result is discarded, so appId holds exactly the
            // int passed in, with no range check.
            markChanged();
        }

        public int getAdTurn() {
            return this.adTurn;
        }

        public void setAdTurn(int adTurn) {
            this.adTurn = adTurn;
            markChanged();
        }

        public int getAdPopConfirm() {
            return this.adPopConfirm;
        }

        public void setAdPopConfirm(int adPopConfirm) {
            this.adPopConfirm = adPopConfirm;
            markChanged();
        }

        public AppConfig getTemplate() {
            return this.template;
        }

        public void setTemplate(AppConfig template) {
            this.template = template;
        }

        public String getBarrel() {
            return this.barrel;
        }

        public void setBarrel(String barrel) {
            this.barrel = barrel;
            markChanged();
        }

        public Map<String, String> getDimension() {
            return this.dimension;
        }

        public void setDimension(Map<String, String> dimension) {
            // A null map is accepted and stored, and later getDimension calls then return null.
            this.dimension = dimension;
            markChanged();
        }

        public String getChannel() {
            return this.channel;
        }

        public void setChannel(String channel) {
            this.channel = channel;
            markChanged();
        }

        public String getAb_test_groups() {
            return this.ab_test_groups;
        }

        public void setAb_test_groups(String ab_test_groups) {
            this.ab_test_groups = ab_test_groups;
            markChanged();
        }

        public String getAid() {
            return this.aid;
        }

        public void setAid(String aid) {
            this.aid = aid;
            markChanged();
        }

        public String getPlatform_str() {
            return this.platform_str;
        }

        public void setPlatform_str(String platform_str) {
            this.platform_str = platform_str;
            markChanged();
        }

        public int getTurn() {
            return this.turn;
        }

        public void setTurn(int turn) {
            this.turn = turn;
        }

        public List<PlatformBean> getPlatform() {
            return this.platform;
        }

        public void setPlatform(List<PlatformBean> platform) {
            // Because the list is not copied, adding a PlatformBean to the caller's list after
            // this call also changes what getPlatform returns.
            this.platform = platform;
            markChanged();
        }

        public List<PositionBean> getPosition() {
            return this.position;
        }

        public void setPosition(List<PositionBean> position) {
            this.position = position;
            markChanged();
        }

        public List<PriorityBean> getPriority() {
            return this.priority;
        }

        public void setPriority(List<PriorityBean> priority) {
            // Stores the list reference like setPosition does, but without the trailing
            // markChanged call; the resulting state is the same.
            this.priority = priority;
        }

        public String getActivity_platform() {
            return this.activity_platform;
        }

        public void setActivity_platform(String activity_platform) {
            this.activity_platform = activity_platform;
            markChanged();
        }

        public int getOff() {
            return this.off;
        }

        public void setOff(int off) {
            this.off = off;
            markChanged();
        }

        public long getRegister_time() {
            return this.register_time;
        }

        public void setRegister_time(long register_time) {
            this.register_time = register_time;
            // The long is stored unchanged; no unit conversion or validation is applied here.
            markChanged();
        }

        public int getDay() {
            return this.day;
        }

        public String getCsite() {
            return this.csite;
        }

        public void setCsite(String csite) {
            this.csite = csite;
            markChanged();
        }

        public void setDay(int day) {
            this.day = day;
            markChanged();
        }

        public UnitedEnable getCsj_unEnable() {
            return this.csj_unEnable;
        }

        public void setCsj_unEnable(UnitedEnable csj_unEnable) {
            this.csj_unEnable = csj_unEnable;
        }

        public UnitedEnable getTop_unEnable() {
            return this.top_unEnable;
        }

        public void setTop_unEnable(UnitedEnable top_unEnable) {
            this.top_unEnable = top_unEnable;
        }

        public String getBackupField() {
            return this.backupField;
        }

        public void setBackupField(String backupField) {
            this.backupField = backupField;
        }

        public int getIsForceWaterfall() {
            return this.isForceWaterfall;
        }

        public void setIsForceWaterfall(int isForceWaterfall) {
            this.isForceWaterfall = isForceWaterfall;
        }

        public int getSwitchTo() {
            return this.switchTo;
        }

        public void setSwitchTo(int switchTo) {
            this.switchTo = switchTo;
            markChanged();
        }

        /**
         * Returns the same long constant on every call and touches no field. Setters that call it
         * ignore the value, so the call never alters the model's state.
         */
        public static long markChanged() {
            return 590233258053159899L;
        }
    }

    /**
     * Per-platform entry with one code string and one render-type int for each ad format: splash,
     * banner, interaction, feed, interactionfull, fullscreen and reward. It is the only static
     * nested bean, so it can be built as new AdConfigParser.PlatformBean() without a parser
     * instance. Some setters call one of the four helpers at the end of the class, and none of
     * those helpers changes a field.
     */
    public static class PlatformBean implements Serializable {
        private String appKey;
        private String channel;
        private String id;
        private String splash;
        private int splashRenderType;
        private String banner;
        private String interaction;
        private String feed;
        private String interactionfull;
        private String fullscreen;
        private String reward;
        private int bannerRenderType;
        private int interactionRenderType;
        private int interactionfullRenderType;
        private int feedRenderType;
        private int fullscreenRenderType;
        private int rewardRenderType;

        public String getId() {
            return this.id;
        }

        public void setId(String id) {
            // No helper call follows, so id is stored as given, including null.
            this.id = id;
        }

        public String getAppKey() {
            return this.appKey;
        }

        public void setAppKey(String appKey) {
            this.appKey = appKey;
            // blendIds ignores both longs and returns a fixed float, so the stored appKey is
            // exactly the argument.
            blendIds(-3064280805920973146L, -5920635804085924056L);
        }

        public String getChannel() {
            return this.channel;
        }

        public void setChannel(String channel) {
            this.channel = channel;
            // acceptSlot answers true for any key and the result is unused, so channel is stored
            // as passed, null included.
            acceptSlot("bswqy");
        }

        public String getSplash() {
            return this.splash;
        }

        public void setSplash(String splash) {
            this.splash = splash;
            acceptSlot("tdpuioeqfr");
        }

        public int getSplashRenderType() {
            return this.splashRenderType;
        }

        public void setSplashRenderType(int splashRenderType) {
            this.splashRenderType = splashRenderType;
            blendIds(-2838292708034397830L, 3164786029984738589L);
        }

        public String getBanner() {
            return this.banner;
        }

        public void setBanner(String banner) {
            this.banner = banner;
            // weighSlot's result is dropped and it has no side effect; banner keeps the passed
            // string.
            weighSlot(3371821764887238027L, -1832537359, true);
        }

        public int getBannerRenderType() {
            return this.bannerRenderType;
        }

        public void setBannerRenderType(int bannerRenderType) {
            this.bannerRenderType = bannerRenderType;
            weighSlot(-9070913742629144438L, -1168292825, true);
        }

        public String getInteraction() {
            return this.interaction;
        }

        public void setInteraction(String interaction) {
            this.interaction = interaction;
            // scaleSlot reads neither argument, so the stored interaction value is unaffected by
            // this call.
            scaleSlot(0.8704130192308049, -1119054359);
        }

        public int getInteractionRenderType() {
            return this.interactionRenderType;
        }

        public void setInteractionRenderType(int interactionRenderType) {
            // Stores the int with no trailing helper call; other render-type setters may call one,
            // and that makes no difference to state.
            this.interactionRenderType = interactionRenderType;
        }

        public String getFeed() {
            return this.feed;
        }

        public void setFeed(String feed) {
            this.feed = feed;
            acceptSlot("ixlxm");
        }

        public int getFeedRenderType() {
            return this.feedRenderType;
        }

        public void setFeedRenderType(int feedRenderType) {
            this.feedRenderType = feedRenderType;
            // The false flag passed to weighSlot changes nothing, because the helper returns the
            // same float for either flag.
            weighSlot(-7123170351731244667L, 250076738, false);
        }

        public String getInteractionfull() {
            return this.interactionfull;
        }

        public void setInteractionfull(String interactionfull) {
            this.interactionfull = interactionfull;
        }

        public int getInteractionfullRenderType() {
            return this.interactionfullRenderType;
        }

        public void setInteractionfullRenderType(int interactionfullRenderType) {
            this.interactionfullRenderType = interactionfullRenderType;
            blendIds(-7777845284863245106L, 4382556281793549695L);
        }

        public String getFullscreen() {
            return this.fullscreen;
        }

        public void setFullscreen(String fullscreen) {
            this.fullscreen = fullscreen;
        }

        public int getFullscreenRenderType() {
            return this.fullscreenRenderType;
        }

        public void setFullscreenRenderType(int fullscreenRenderType) {
            this.fullscreenRenderType = fullscreenRenderType;
        }

        public String getReward() {
            return this.reward;
        }

        public void setReward(String reward) {
            this.reward = reward;
        }

        public int getRewardRenderType() {
            return this.rewardRenderType;
        }

        public void setRewardRenderType(int rewardRenderType) {
            this.rewardRenderType = rewardRenderType;
            weighSlot(1009980810442548766L, -594967012, false);
        }

        /**
         * Returns the same float for every seed, slot and flag combination.
         */
        public static float weighSlot(long seed, int slot, boolean flag) {
            return 0.7436769F;
        }

        /**
         * Returns true for every key, including null, since the parameter is never dereferenced.
         */
        public static boolean acceptSlot(String key) {
            return true;
        }

        /**
         * Returns a fixed float whatever factor and slot are passed; no arithmetic is done on the
         * inputs.
         */
        public static float scaleSlot(double factor, int slot) {
            return 0.18377489F;
        }

        /**
         * Returns a fixed float for any pair of longs; the arguments are not combined.
         */
        public static float blendIds(long first, long second) {
            return 0.3156218F;
        }
    }

    /**
     * Per-position block of int pairs, one value and one style for each source key: csj, dk, gdt,
     * ks, official, ow and to. As an inner class it needs an enclosing AdConfigParser to be
     * created. Setters store the int unchanged; some add a call to recordStyle, scaleValue or
     * mixValues, none of which reads or writes a field.
     */
    public class Originalities implements Serializable {
        private int csj;
        private int csjStyle;
        private int dk;
        private int dkStyle;
        private int gdt;
        private int gdtStyle;
        private int ks;
        private int ksStyle;
        private int official;
        private int officialStyle;
        private int ow;
        private int owStyle;
        private int to;
        private int toStyle;

        public int getCsj() {
            return this.csj;
        }

        public void setCsj(int csj) {
            this.csj = csj;
            // mixValues returns a constant and ignores all three arguments, so csj equals the
            // passed int afterwards.
            mixValues(1577000864, 0.55222774F, 1127429031);
        }

        public int getTo() {
            return this.to;
        }

        public void setTo(int to) {
            this.to = to;
            // recordStyle has an empty body, so this call leaves every field as it was.
            recordStyle(3161188915562909729L, true, false);
        }

        public int getGdt() {
            return this.gdt;
        }

        public void setGdt(int gdt) {
            this.gdt = gdt;
            // scaleValue does not scale anything stored; gdt keeps the raw int.
            scaleValue(0.8141875F);
        }

        public int getOw() {
            return this.ow;
        }

        public void setOw(int ow) {
            this.ow = ow;
            scaleValue(0.5359075F);
        }

        public int getOfficial() {
            return this.official;
        }

        public void setOfficial(int official) {
            this.official = official;
        }

        public int getKs() {
            return this.ks;
        }

        public void setKs(int ks) {
            this.ks = ks;
            recordStyle(-716737270894944451L, true, false);
        }

        public int getDk() {
            return this.dk;
        }

        public void setDk(int dk) {
            this.dk = dk;
        }

        public int getCsjStyle() {
            return this.csjStyle;
        }

        public void setCsjStyle(int csjStyle) {
            this.csjStyle = csjStyle;
        }

        public int getToStyle() {
            return this.toStyle;
        }

        public void setToStyle(int toStyle) {
            this.toStyle = toStyle;
        }

        public int getGdtStyle() {
            return this.gdtStyle;
        }

        public void setGdtStyle(int gdtStyle) {
            this.gdtStyle = gdtStyle;
            // Same empty recordStyle as in setTo; only the flag arguments differ, and they are not
            // read.
            recordStyle(-6064706116150748818L, false, true);
        }

        public int getOwStyle() {
            return this.owStyle;
        }

        public void setOwStyle(int owStyle) {
            this.owStyle = owStyle;
        }

        public int getOfficialStyle() {
            return this.officialStyle;
        }

        public void setOfficialStyle(int officialStyle) {
            this.officialStyle = officialStyle;
            scaleValue(0.41036046F);
        }

        public int getKsStyle() {
            return this.ksStyle;
        }

        public void setKsStyle(int ksStyle) {
            this.ksStyle = ksStyle;
            recordStyle(3509479553995686634L, false, false);
        }

        public int getDkStyle() {
            return this.dkStyle;
        }

        public void setDkStyle(int dkStyle) {
            this.dkStyle = dkStyle;
        }

        /**
         * Returns true for any key, weight and range, including a null key or a start greater than
         * end.
         */
        public static boolean validateEntry(String key, double weight, long start, long end) {
            return true;
        }

        /**
         * Empty body: it neither records nor returns anything.
         */
        public static void recordStyle(long seed, boolean first, boolean second) {}

        /**
         * Returns one fixed float regardless of the value passed.
         */
        public static float scaleValue(float value) {
            return 0.69463444F;
        }

        /**
         * Returns one fixed int; first, factor and second are all ignored.
         */
        public static int mixValues(int first, float factor, int second) {
            return -801079696;
        }
    }

    /**
     * Priority ints per source key, plus a type and a newPriority array. Every setter except
     * setGdt calls adjustWeight, which returns a constant and leaves all fields untouched. As an
     * inner class it needs an enclosing AdConfigParser, which PositionBean supplies implicitly
     * when it creates one.
     */
    public class PriorityBean implements Serializable {
        private int csj;
        private int dk;
        private int gdt;
        private int ks;
        /**
         * Stored by reference: setNewPriority keeps the caller's array, and getNewPriority returns
         * it. Writing newPriority[0] through either side therefore changes what the bean reports.
         * A null array is accepted.
         */
        private int[] newPriority;
        private int official;
        private int ow;
        private int to;
        private int type;

        public int getType() {
            return this.type;
        }

        public void setType(int type) {
            this.type = type;
            adjustWeight(0.7894788F);
        }

        public int getCsj() {
            return this.csj;
        }

        public void setCsj(int csj) {
            this.csj = csj;
            adjustWeight(0.5155197F);
        }

        public int getTo() {
            return this.to;
        }

        public void setTo(int to) {
            this.to = to;
            adjustWeight(0.15628338F);
        }

        public int getGdt() {
            return this.gdt;
        }

        public void setGdt(int gdt) {
            // Only setter in this bean without an adjustWeight call; the stored value behaves like
            // every other field's.
            this.gdt = gdt;
        }

        public int getOw() {
            return this.ow;
        }

        public void setOw(int ow) {
            this.ow = ow;
            adjustWeight(0.8232919F);
        }

        public int getOfficial() {
            return this.official;
        }

        public void setOfficial(int official) {
            this.official = official;
            adjustWeight(0.5059722F);
        }

        public int getKs() {
            return this.ks;
        }

        public void setKs(int ks) {
            this.ks = ks;
            adjustWeight(0.6610143F);
        }

        public int getDk() {
            return this.dk;
        }

        public void setDk(int dk) {
            this.dk = dk;
            adjustWeight(0.02195263F);
        }

        public int[] getNewPriority() {
            return this.newPriority;
        }

        public void setNewPriority(int[] newPriority) {
            this.newPriority = newPriority;
            // The array is not cloned before adjustWeight runs, and adjustWeight does not see it.
            adjustWeight(0.71117777F);
        }

        /**
         * Returns the same float for any weight, so the differing literals in the setters have no
         * effect.
         */
        public static float adjustWeight(float weight) {
            return 0.45264465F;
        }
    }

    /**
     * Describes one ad position: code strings and render-type ints per source, cache and type
     * ints, and two int enable flags. It also holds nested Originalities and PriorityBean
     * (priority2020) objects. Its csj_unEnable and top_unEnable are ints, separate from
     * AdConfigModel's UnitedEnable fields of the same names.
     */
    public class PositionBean implements Serializable {
        private String boardName;
        private String boardToken;
        private int cache;
        private String code;
        private String csj;
        private int csjRenderType;
        private String csj_un;
        private int csj_unEnable;
        private String desc;
        private String dk;
        private String gdt;
        private int gdtRenderType;
        private String ks;
        private int ksRenderType;
        private String official;
        private int officialRenderType;
        /**
         * Originalities is an inner class, so a value here was created through some AdConfigParser
         * instance. That instance need not be the one that owns this PositionBean.
         */
        private Originalities originalities;
        private String ow;
        private int owRenderType;
        /**
         * A PriorityBean kept per position, separate from the PriorityBean list on AdConfigModel;
         * updating one does not touch the other.
         */
        private PriorityBean priority2020;
        private String top_un;
        private int top_unEnable;
        private int type;

        public String getBoardName() {
            return this.boardName;
        }

        public void setBoardName(String boardName) {
            this.boardName = boardName;
            // stampField returns a fixed long and ignores its flag, index and key, so boardName is
            // stored as given.
            stampField(true, 1524429982, "mfxojebikd");
        }

        public String getBoardToken() {
            return this.boardToken;
        }

        public void setBoardToken(String boardToken) {
            this.boardToken = boardToken;
            // hashKey does not hash anything into state; boardToken keeps the passed string.
            hashKey("lsywhcrk");
        }

        public int getCache() {
            return this.cache;
        }

        public void setCache(int cache) {
            // Stores the int with no helper call and no range check, so zero or negative values
            // are kept as is.
            this.cache = cache;
        }

        public String getCode() {
            return this.code;
        }

        public void setCode(String code) {
            this.code = code;
            hashKey("nloijcs");
        }

        public String getCsj() {
            return this.csj;
        }

        public void setCsj(String csj) {
            this.csj = csj;
            stampField(false, 718415873, "vjfe");
        }

        public int getCsjRenderType() {
            return this.csjRenderType;
        }

        public void setCsjRenderType(int csjRenderType) {
            this.csjRenderType = csjRenderType;
            // checkField returns true whatever it receives, and the result is discarded rather
            // than used to reject the value.
            checkField(7957247053324008314L, 2119002152, "wmwoenh");
        }

        public String getCsj_un() {
            return this.csj_un;
        }

        public void setCsj_un(String csj_un) {
            this.csj_un = csj_un;
            stampField(false, 1850568034, "fdqunrup");
        }

        public int getCsj_unEnable() {
            return this.csj_unEnable;
        }

        public void setCsj_unEnable(int csj_unEnable) {
            this.csj_unEnable = csj_unEnable;
            // The int enable flag is stored without validation; checkField cannot reject it
            // because its result is ignored.
            checkField(-6968717758798958835L, -630885010, "vyadvxpis");
        }

        public String getDesc() {
            return this.desc;
        }

        public void setDesc(String desc) {
            this.desc = desc;
            stampField(true, 347955286, "psirvewtm");
        }

        public String getDk() {
            return this.dk;
        }

        public void setDk(String dk) {
            this.dk = dk;
        }

        public String getGdt() {
            return this.gdt;
        }

        public void setGdt(String gdt) {
            this.gdt = gdt;
        }

        public int getGdtRenderType() {
            return this.gdtRenderType;
        }

        public void setGdtRenderType(int gdtRenderType) {
            this.gdtRenderType = gdtRenderType;
            checkField(-2390819691127313472L, -370559953, "msgaay");
        }

        public String getKs() {
            return this.ks;
        }

        public void setKs(String ks) {
            this.ks = ks;
            hashKey("duyxcveul");
        }

        public int getKsRenderType() {
            return this.ksRenderType;
        }

        public void setKsRenderType(int ksRenderType) {
            this.ksRenderType = ksRenderType;
            checkField(6977788256492973209L, 308689511, "rknu");
        }

        public String getOfficial() {
            return this.official;
        }

        public void setOfficial(String official) {
            this.official = official;
            // Even though checkField is called here, the official string, including null, is
            // always stored.
            checkField(-1116722167499648800L, 342700636, "dajd");
        }

        public int getOfficialRenderType() {
            return this.officialRenderType;
        }

        public void setOfficialRenderType(int officialRenderType) {
            this.officialRenderType = officialRenderType;
        }

        public Originalities getOriginalities() {
            return this.originalities;
        }

        public void setOriginalities(Originalities originalities) {
            this.originalities = originalities;
            // Stores the reference without copying, so later changes to that Originalities object
            // show through getOriginalities.
            checkField(8315411176758250811L, 1640894326, "cgqvtr");
        }

        public String getOw() {
            return this.ow;
        }

        public void setOw(String ow) {
            this.ow = ow;
            checkField(6339616752434089052L, -1383405447, "rwxebj");
        }

        public int getOwRenderType() {
            return this.owRenderType;
        }

        public void setOwRenderType(int owRenderType) {
            this.owRenderType = owRenderType;
            // computeRatio's double result is dropped and the render type is stored unchanged.
            computeRatio(0.37507778F, false);
        }

        public PriorityBean getPriority2020() {
            return this.priority2020;
        }

        public void setPriority2020(PriorityBean priority2020) {
            this.priority2020 = priority2020;
            stampField(false, -525913146, "ndovy");
        }

        public String getTop_un() {
            return this.top_un;
        }

        public void setTop_un(String top_un) {
            this.top_un = top_un;
        }

        public int getTop_unEnable() {
            return this.top_unEnable;
        }

        public void setTop_unEnable(int top_unEnable) {
            this.top_unEnable = top_unEnable;
            hashKey("xemi");
        }

        public int getType() {
            return this.type;
        }

        public void setType(int type) {
            this.type = type;
            // Same computeRatio helper as setOwRenderType; the true flag makes no difference to
            // its result.
            computeRatio(0.7965933F, true);
        }

        /**
         * Returns one fixed double for any value and flag.
         */
        public static double computeRatio(float value, boolean flag) {
            return 0.31069374002453876;
        }

        /**
         * Returns the same int for every key, including null, so it cannot tell keys apart.
         */
        public static int hashKey(String key) {
            return -666048958;
        }

        /**
         * Returns true for every seed, index and key.
         */
        public static boolean checkField(long seed, int index, String key) {
            return true;
        }

        /**
         * Returns one fixed long, independent of all three arguments.
         */
        public static long stampField(boolean flag, int index, String key) {
            return -2231859733583466114L;
        }
    }

    /**
     * Enable flags per ad format as ints, plus a splashBottomCode string; AdConfigModel uses this
     * for csj_unEnable and top_unEnable. Every setter except setSplashBottomCode calls scoreFlag
     * or describeFlag, and neither helper changes a field. As an inner class it needs an enclosing
     * AdConfigParser.
     */
    public class UnitedEnable implements Serializable {
        private int bannerEnable;
        private int feedEnable;
        private int fullscreenEnable;
        private int interactionEnable;
        private int interactionfullEnable;
        private int rewardEnable;
        private String splashBottomCode;
        private int splashEnable;

        public int getBannerEnable() {
            return this.bannerEnable;
        }

        public void setBannerEnable(int bannerEnable) {
            this.bannerEnable = bannerEnable;
            // scoreFlag ignores all three arguments, so bannerEnable holds exactly the int passed,
            // with no check that it is 0 or 1.
            scoreFlag(false, "agpsigvlq", false);
        }

        public int getFeedEnable() {
            return this.feedEnable;
        }

        public void setFeedEnable(int feedEnable) {
            this.feedEnable = feedEnable;
            scoreFlag(true, "jjut", false);
        }

        public int getFullscreenEnable() {
            return this.fullscreenEnable;
        }

        public void setFullscreenEnable(int fullscreenEnable) {
            this.fullscreenEnable = fullscreenEnable;
            scoreFlag(false, "yhmbed", false);
        }

        public int getInteractionEnable() {
            return this.interactionEnable;
        }

        public void setInteractionEnable(int interactionEnable) {
            this.interactionEnable = interactionEnable;
            // describeFlag returns a fixed string that is discarded here; interactionEnable is
            // stored unchanged.
            describeFlag(true, -398836532, "ywovs");
        }

        public int getInteractionfullEnable() {
            return this.interactionfullEnable;
        }

        public void setInteractionfullEnable(int interactionfullEnable) {
            this.interactionfullEnable = interactionfullEnable;
            describeFlag(true, -1727268495, "uipimph");
        }

        public int getRewardEnable() {
            return this.rewardEnable;
        }

        public void setRewardEnable(int rewardEnable) {
            this.rewardEnable = rewardEnable;
            describeFlag(true, 1362778633, "fweb");
        }

        public int getSplashEnable() {
            return this.splashEnable;
        }

        public void setSplashEnable(int splashEnable) {
            this.splashEnable = splashEnable;
            scoreFlag(true, "nfswcotia", true);
        }

        public String getSplashBottomCode() {
            return this.splashBottomCode;
        }

        public void setSplashBottomCode(String splashBottomCode) {
            // No helper call follows, so the code string, including null or empty, is kept as
            // passed.
            this.splashBottomCode = splashBottomCode;
        }

        /**
         * Returns the same string constant for any flag, index and key.
         */
        public static String describeFlag(boolean flag, int index, String key) {
            return "xntquqsya";
        }

        /**
         * Returns one fixed float whatever booleans and key are passed.
         */
        public static float scoreFlag(boolean first, String key, boolean second) {
            return 0.9377895F;
        }
    }
}
