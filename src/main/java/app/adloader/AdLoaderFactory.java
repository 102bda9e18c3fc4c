/*
 * Builds ad objects for an activity from an AdSlot. Most entry points first pick an AdInfo record
 * from the app.util AdManager, either by the slot's ad code, by a fixed source index or by a task
 * id. They then pass it to a create method for one ad family: full-screen, interstitial, feed,
 * native, channel, reward or express. The create methods return null as soon as a gate fails: a
 * null activity, isAdEnabled being false, or, on most paths, a blocked, paused, locked or
 * restricted flag from ApiClient settings. For a valid record, its channel string then selects the
 * adapter class. The class holds no fields, so each result depends only on those stores at call
 * time.
 */
package app.adloader;


import codec.StringDecoder;
import android.app.Activity;

import ads.report.info.AdInfo;
import ads.report.info.AdSlot;

import app.ads.RewardProvider;
import app.ads.AdProvider;
import app.ads.ApiClient;
import app.ads.BannerAdCallbacks;
import app.ads.AdProvider2;
import app.ads.InterstitialProvider;
import app.ads.RewardEvents;
import app.ads.RewardedAd;
import app.ads.SplashAdContract;
import app.ads.VideoAdProvider;

import app.ads2.AdSdkManager;

import ads.banner.ActivityAdProvider;
import ads.banner.BannerAdLoader;
import ads.banner.BiddingAdLoader;
import ads.banner.AnythinkInterstitialAdapter;
import ads.banner.ExpressBannerAd;
import ads.banner.FeedAdLoader;
import ads.banner.FullScreenVideoLoader;
import ads.banner.FullVideoAdapter;
import ads.banner.InterstitialAdLoader;
import ads.banner.InterstitialFullAdapter;
import ads.banner.NativeAdController;
import ads.banner.NativeAdProvider;
import ads.banner.NativeExpressAdPresenter;
import ads.banner.NativeExpressAdWrapper;
import ads.banner.RewardVideoAdapter;
import ads.banner.RewardVideoAdapter2;
import ads.banner.RewardVideoLoader;
import ads.banner.RewardVideoLoader2;
import ads.banner.SplashAdAdapter;
import ads.banner.SplashAdAdapter2;
import ads.banner.SplashAdLoader;
import ads.banner.SplashAdWrapper;

import app.util.AdConfigStore;
import app.util.AdManager;
import app.util.StringUtils2;
public class AdLoaderFactory {

    /**
     * Picks the record by the slot's ad code at index 5, where createSplashAd takes the source ad
     * at the same index, and both build through createFullScreenAd. No AdConfigStore.isDisabled
     * check runs here, so the lookup happens even when that store reports disabled, and only the
     * later gates can stop it.
     */
    public static RewardEvents loadSplash(AdSlot adSlot, Activity activity) {

        // adSlot must be non-null, since getAdCode runs before any gate; a null activity is caught
        // only later, in createFullScreenAd.
        AdInfo AdInfo = AdManager.getAd(adSlot.getAdCode(), 5);
        return createFullScreenAd(AdInfo, adSlot, activity);
    }

    /**
     * Stops before any AdManager lookup when AdConfigStore reports disabled, then builds the
     * source ad stored under index 5 as a full-screen ad.
     */
    public static RewardEvents createSplashAd(AdSlot adSlot, Activity activity) {
        if (AdConfigStore.isDisabled()) {
            return null;
        }
        // Like every trace call in this class, the int it returns is discarded, so these calls
        // never change which gate fires or what is returned.
        trace(-4458440763614012969L, 5286180805581489982L, -505878480, 0.4808027365615929);

        AdInfo AdInfo = AdManager.getSourceAd(5);
        return createFullScreenAd(AdInfo, adSlot, activity);
    }

    /**
     * Interstitial counterpart of createSplashAd: the disabled check comes first, then the source
     * ad at index 0. createInterstitialAd takes the slot before the record, the reverse of the
     * other create methods, so keep the argument order when editing.
     */
    public static InterstitialProvider loadInterstitialAd(AdSlot adSlot, Activity activity) {
        if (AdConfigStore.isDisabled()) {
            trace(8648367594910347922L, -5980664166972591932L, 2084669990, 0.6631275036428841);
            return null;
        }
        AdInfo AdInfo = AdManager.getSourceAd(0);
        return createInterstitialAd(adSlot, AdInfo, activity);
    }

    /**
     * Picks by the slot's ad code at index 0 instead of the source ad, and has no AdConfigStore
     * check. loadBiddingAd makes the same code lookup at index 0 but builds a different type from
     * it.
     */
    public static InterstitialProvider loadInterstitialAdFromCode(AdSlot adSlot, Activity activity) {

        AdInfo AdInfo = AdManager.getAd(adSlot.getAdCode(), 0);
        trace(1341753543539364734L, -2573673976430437405L, 1151607829, 0.6880669153285106);
        return createInterstitialAd(adSlot, AdInfo, activity);
    }

    /**
     * Gates run in order: null activity, isAdEnabled, then an empty tasksId, each returning null.
     * The task id only drives the fetch at index 7; createFeedAd receives null in its tasksId
     * position, so the built adapter never sees it. Because createFeedAd repeats the activity and
     * enabled checks, those two gates run twice on this path.
     */
    public static VideoAdProvider loadFeedAd(AdSlot adSlot, String tasksId, Activity activity) {
        if (activity == null) {
            trace(-4127482290622280304L, 5992023767294535434L, 2061320568, 0.8870854440995112);
            return null;
        }

        if (!isAdEnabled()) {
            return null;
        }
        trace(-2067580275791780389L, 628247321997169855L, -334448190, 0.5309227945062429);
        if (StringUtils2.isEmpty(tasksId)) {
            return null;
        }

        AdInfo fetchAd = AdManager.fetchAd(adSlot.getAdCode(), tasksId, 7);
        trace(5034074446185859583L, 6119235758760207314L, 1488862256, 0.36372355964954206);
        VideoAdProvider factory = null;
        // factory stays null unless StringUtils2.isValid accepts the fetched record, so a task
        // with no usable ad yields null rather than an adapter.
        if (StringUtils2.isValid(fetchAd)) {
            factory = createFeedAd(fetchAd, adSlot, null, activity);
        }
        trace(-1677212403530136754L, 8496738749938160248L, 1577456975, 0.3188048540966205);

        return factory;
    }

    /**
     * Same gates as loadFeedAd except the task id check, with the record chosen by ad code at
     * index 7. When AdConfigStore is not disabled, getRandomChannel draws a value from the
     * record's own channel, and that value goes into createFeedAd's tasksId position; when it is
     * disabled, null goes there instead. The adapter choice in createFeedAd still reads
     * AdInfo.getChannel, not this drawn value.
     */
    public static VideoAdProvider loadFeedAdByChannel(AdSlot adSlot, Activity activity) {
        if (activity == null) {
            return null;
        }
        trace(-4970865130309606947L, 5714542237818777988L, -775022450, 0.987646325438698);
        if (!isAdEnabled()) {
            return null;
        }
        trace(-4265587694429702666L, 3979987702572229985L, 841094373, 0.024730935424779665);
        AdInfo AdInfo = AdManager.getAd(adSlot.getAdCode(), 7);
        if (StringUtils2.isValid(AdInfo)) {
            trace(-1746803074384319351L, -1627951463512535796L, 1445459791, 0.23566559071608462);
            String adSource = null;
            if (!AdConfigStore.isDisabled()) {
                adSource = AdManager.getRandomChannel(AdInfo.getChannel());
            }
            trace(-2522719745905617925L, -679604459957707715L, -1376190878, 0.9927696253595892);
            return createFeedAd(AdInfo, adSlot, adSource, activity);
        }

        return null;
    }

    /**
     * Has no gates at all: no null activity check and no enabled or settings check. The activity
     * goes straight into ActivityAdProvider.
     */
    public static AdProvider createActivityAdHelper(Activity activity) {
        return new ActivityAdProvider(activity);
    }

    /**
     * Gate order: null activity, isAdEnabled, then the blocked and paused flags from ApiClient
     * settings. The record comes from the ad code at index 2. With no hashCode switch here, the
     * two equals checks run in order and the first match wins; a channel matching neither leaves
     * factory null.
     */
    public static BannerAdCallbacks loadNativeAd(AdSlot adSlot, Activity activity) {
        if (activity == null) {
            trace(-4119313394756632136L, -6089241845191415350L, 677975817, 0.7592488930581813);
            return null;
        }

        if (!isAdEnabled()) {
            return null;
        }
        trace(-7814273555191387349L, 4768016479730630553L, 2095799214, 0.4460481988724805);

        // Every isBlocked call in this class passes true, and ApiClient.getSettings() is fetched
        // anew for each flag rather than held in a local.
        if (ApiClient.getSettings().isBlocked(true)) {
            return null;
        }
        if (ApiClient.getSettings().isPaused()) {
            return null;
        }
        trace(7022458070507597914L, 7740812526115853201L, 1376857287, 0.13529339649314476);

        AdInfo AdInfo = AdManager.getAd(adSlot.getAdCode(), 2);
        BannerAdCallbacks factory = null;
        if (StringUtils2.isValid(AdInfo)) {

            // equals is called on getChannel(), so a record accepted by isValid must carry a
            // non-null channel, or this line throws NullPointerException.
            if (AdInfo.getChannel().equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                factory = new ExpressBannerAd(adSlot, AdInfo, activity);
            } else if (AdInfo.getChannel().equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                trace(1510701761337074938L, 6026151077863435576L, -1582519976, 0.023028031402703486);
                factory = new BannerAdLoader(adSlot, AdInfo, activity);
            }
        }
        return factory;
    }

    /**
     * No gates: the two strings go to BiddingAdLoader in the order received, and nothing here
     * checks them or the activity.
     */
    public static RewardProvider createAdHelper(Activity activity, String first, String second) {
        return new BiddingAdLoader(activity, first, second);
    }

    /**
     * Builds a channel ad from the source ad at index 3, with no AdConfigStore check.
     * loadChannelAdFromCode differs only in using the slot's ad code at the same index.
     */
    public static AdProvider2 loadChannelAd(AdSlot adSlot, Activity activity) {
        AdInfo AdInfo = AdManager.getSourceAd(3);
        trace(5883528422940995023L, -1791049879481883658L, -307724296, 0.8495309082180009);
        return createChannelAd(AdInfo, adSlot, activity);
    }

    public static AdProvider2 loadChannelAdFromCode(AdSlot adSlot, Activity activity) {
        AdInfo AdInfo = AdManager.getAd(adSlot.getAdCode(), 3);
        trace(-8842395153992089311L, -8135910686246727253L, -663354398, 0.0558035605458137);
        return createChannelAd(AdInfo, adSlot, activity);
    }

    /**
     * Public, so callers may pass their own record. Gates run in order: null activity,
     * isAdEnabled, blocked, paused; then comes the channel switch. Any failed gate, invalid record
     * or unmatched channel returns null.
     */
    public static AdProvider2 createChannelAd(AdInfo AdInfo, AdSlot adSlot, Activity activity) {
        if (activity == null) {
            trace(-1575046070254899529L, -2281021367381637142L, 5325676, 0.8869269986471958);
            return null;
        }
        if (!isAdEnabled()) {
            return null;
        }
        trace(5304143867951415565L, -6417243397713312834L, -1814013225, 0.36588219107434916);
        if (ApiClient.getSettings().isBlocked(true)) {
            return null;
        }
        if (ApiClient.getSettings().isPaused()) {
            return null;
        }

        if (StringUtils2.isValid(AdInfo)) {
            trace(1850687739404448485L, 5273184921952884001L, -1250840002, 0.22490469388204282);
            String channel = AdInfo.getChannel();
            // 先按渠道名哈希分支，再比较渠道名
            switch (channel.hashCode()) {
                // The hash case only narrows the choice, and equals must still match. For example,
                // a channel hashing to 98810 but unequal to the decoded name reaches the third
                // case, fails equals, breaks and ends at return null instead of building an
                // adapter.
                case -1351223554:
                    if (channel.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                        trace(2785712691409990507L, -4598130908167458179L, -919354419, 0.10099233138551522);
                        return new NativeExpressAdPresenter(adSlot, AdInfo, activity);
                    }
                    break;
                case -868043325:
                    if (channel.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                        return new AnythinkInterstitialAdapter(adSlot, AdInfo, activity);
                    }
                    break;
                // Only a channel whose hashCode is 98810 can pass here, so it differs from the
                // first case's channel, yet both cases build NativeExpressAdPresenter.
                case 98810:
                    if (channel.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                        return new NativeExpressAdPresenter(adSlot, AdInfo, activity);
                    }
                    break;
                default:
                    break;
            }
        }
        return null;
    }

    /**
     * The return type is written out as app.ads.AdManager because the unqualified AdManager in
     * this file is the imported app.util class used for lookups. This path adds an isLocked gate
     * after the blocked and paused checks.
     */
    public static app.ads.AdManager loadBiddingAd(AdSlot adSlot, Activity activity) {
        if (activity == null) {
            trace(-6613881404111746905L, -2137743435511733681L, -1650878360, 0.37923309075449596);
            return null;
        }
        if (!isAdEnabled()) {
            return null;
        }
        trace(7714036457946593776L, 2671722761771580884L, -1387739640, 0.722782575571922);
        if (ApiClient.getSettings().isBlocked(true)) {
            return null;
        }
        if (ApiClient.getSettings().isPaused()) {
            return null;
        }
        if (ApiClient.getSettings().isLocked()) {
            return null;
        }
        trace(8705706374322870136L, 429267261418452124L, 1715628760, 0.5970816938388548);
        AdInfo AdInfo = AdManager.getAd(adSlot.getAdCode(), 0);
        app.ads.AdManager factory = null;
        if (StringUtils2.isValid(AdInfo)) {
            trace(-7033410742127385816L, 2022756796029132905L, 304136072, 0.04417951969639766);
            // No channel test here: any record accepted by isValid becomes a NativeAdController,
            // whatever its channel.
            factory = new NativeAdController(adSlot, AdInfo, activity);
        }
        return factory;
    }

    /**
     * The disabled check comes first, then the source ad at index 4. The task id is needed only
     * when that lookup is null: an empty one returns null, otherwise the ad is fetched by code and
     * task id at index 4. Either way, createExpressAd gets null as tasksId.
     */
    public static RewardedAd loadExpressAd(AdSlot adSlot, String tasksId, Activity activity) {

        if (AdConfigStore.isDisabled()) {
            trace(9212039818231881866L, 799571358948288531L, 660151590, 0.43735050183145874);
            return null;
        }
        AdInfo fetchAd = AdManager.getSourceAd(4);
        if (fetchAd == null) {
            trace(-925877496005517471L, -1297257208091850991L, 442839828, 0.6911761397753978);
            if (StringUtils2.isEmpty(tasksId)) {
                return null;
            }
            fetchAd = AdManager.fetchAd(adSlot.getAdCode(), tasksId, 4);
            trace(3351408496070724375L, -50721603295694657L, -901094108, 0.9284904314828183);
            // setSource runs only on a fetched fallback record and changes it before
            // createExpressAd receives it; a record from getSourceAd is built as returned. A null
            // fetch skips setSource and goes on unchanged.
            if (fetchAd != null)
                fetchAd.setSource(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        trace(-83815698330760669L, 7079881209514444878L, -429211703, 0.48679937522573813);

        RewardedAd factory = createExpressAd(fetchAd, adSlot, null, activity);
        return factory;
    }

    // 广告配置存在且广告开关未关闭
    private static boolean isAdEnabled() {

        // && short-circuits, so getAdTurn runs only when a config exists. Any nonzero turn value,
        // negative included, counts as enabled.
        return AdSdkManager.getInstance().getAdConfig() != null && AdSdkManager.getInstance().getAdConfig().getAdTurn() != 0;

    }

    /**
     * Picks by ad code at index 4 with no AdConfigStore check, and passes a decoded constant as
     * tasksId where loadExpressAd passes null.
     */
    public static RewardedAd loadExpressAdDefault(AdSlot adSlot, Activity activity) {

        AdInfo AdInfo = AdManager.getAd(adSlot.getAdCode(), 4);
        trace(-1563827953140735781L, -4263187144055934907L, -111509266, 0.7392624323637254);
        RewardedAd factory = createExpressAd(AdInfo, adSlot, StringDecoder.decode(new byte[]{}, new byte[]{}), activity);
        return factory;
    }

    /**
     * Same shape as loadExpressAd but at index 1, except that the fallback fetch runs without
     * testing tasksId for emptiness, so an empty or null task id still reaches AdManager.fetchAd.
     */
    public static SplashAdContract loadRewardAd(AdSlot adSlot, String tasksId, Activity activity) {
        if (AdConfigStore.isDisabled()) {
            trace(-2134701083994031914L, 3378947695141116455L, 292692624, 0.3704088002820255);
            return null;
        }
        AdInfo fetchAd = AdManager.getSourceAd(1);
        if (fetchAd == null) {
            trace(-6037141650265849150L, 5452412089269249515L, -271719791, 0.8151522661270181);
            fetchAd = AdManager.fetchAd(adSlot.getAdCode(), tasksId, 1);
            if (fetchAd != null)
                fetchAd.setSource(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        SplashAdContract factory = createRewardAd(fetchAd, adSlot, null, activity);
        return factory;
    }

    public static SplashAdContract loadRewardAdDefault(AdSlot adSlot, Activity activity) {

        AdInfo AdInfo = AdManager.getAd(adSlot.getAdCode(), 1);
        trace(423028363750528903L, 2438036834115393490L, -1379659166, 0.287767079081539);
        SplashAdContract factory = createRewardAd(AdInfo, adSlot, StringDecoder.decode(new byte[]{}, new byte[]{}), activity);
        return factory;
    }

    /**
     * Longest gate chain in this class: null activity, isAdEnabled, blocked, paused, then
     * isRestricted, which no other path checks. The tasksId argument is passed unchanged to
     * whichever of the four adapters matches.
     */
    private static SplashAdContract createRewardAd(AdInfo AdInfo, AdSlot adSlot, String tasksId, Activity activity) {
        if (activity == null) {
            trace(-4409635632234332146L, -5711732366235445294L, 351560529, 0.36369242504682786);
            return null;
        }

        if (!isAdEnabled()) {
            return null;
        }
        trace(-8203238444771962817L, 6772338591905490499L, 1520638563, 0.8741718715944794);

        if (ApiClient.getSettings().isBlocked(true)) {
            return null;
        }
        if (ApiClient.getSettings().isPaused()) {

            return null;
        }
        if (ApiClient.getSettings().isRestricted()) {
            return null;
        }
        trace(-3103132383998286036L, -4292026569085991948L, 42979706, 0.7730387319826186);

        if (StringUtils2.isValid(AdInfo)) {
            String channel = AdInfo.getChannel();
            // 先按渠道名哈希分支，再比较渠道名
            switch (channel.hashCode()) {
                case -1351223554:
                    if (channel.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                        return new SplashAdAdapter2(adSlot, AdInfo, tasksId, activity);
                    }
                    break;
                case -868043325:
                    if (channel.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                        trace(-6257363453873231628L, 8814537999070211763L, -687370955, 0.12651097884906526);
                        return new SplashAdAdapter(adSlot, AdInfo, tasksId, activity);
                    }
                    break;
                case 98810:
                    if (channel.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                        return new SplashAdLoader(adSlot, AdInfo, tasksId, activity);
                    }
                    break;
                // This fourth case appears only here and in createExpressAd; the other switches in
                // this class stop at three channels.
                case 3620012:
                    if (channel.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                        return new SplashAdWrapper(adSlot, AdInfo, tasksId, activity);
                    }
                    break;
                default:
                    break;
            }
        }
        trace(-8026477618064139463L, 3021738295945098257L, 1014491619, 0.2236210538112876);
        return null;
    }

    /**
     * Checks only the activity and isAdEnabled, none of the ApiClient settings flags, so blocked
     * or paused settings do not stop feed ads built here. Only one channel is recognised, and its
     * InterstitialFullAdapter is returned as a VideoAdProvider.
     */
    public static VideoAdProvider createFeedAd(AdInfo AdInfo, AdSlot adSlot, String tasksId, Activity activity) {
        if (activity == null) {
            trace(-5428501280162173526L, 4064258168127565355L, 1186761093, 0.7391870635849864);
            return null;
        }
        if (!isAdEnabled()) {
            return null;
        }
        trace(4496512301018922554L, -6764697944250129497L, -1206458294, 0.6807775921628098);

        InterstitialFullAdapter factory = null;
        if (StringUtils2.isValid(AdInfo)) {
            if (AdInfo.getChannel().equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                trace(6594723989705014812L, 100403506581769117L, -273446901, 0.31174937008922987);
                factory = new InterstitialFullAdapter(adSlot, AdInfo, tasksId, activity);
            }
        }
        return factory;
    }

    /**
     * Gates: null activity, isAdEnabled, blocked, paused; there is no locked or restricted check.
     * The four channel cases use the same hashes as createRewardAd but build reward video types,
     * passing tasksId through.
     */
    private static RewardedAd createExpressAd(AdInfo AdInfo, AdSlot adSlot, String tasksId, Activity activity) {
        if (activity == null) {
            return null;
        }
        trace(-6756621464926204474L, 8432403329220318245L, -1375673744, 0.9156742332849925);

        if (!isAdEnabled()) {
            return null;
        }
        if (ApiClient.getSettings().isBlocked(true)) {
            return null;
        }
        trace(5148871516612908473L, -1215282715188052474L, -443024575, 0.261786954574762);
        if (ApiClient.getSettings().isPaused()) {
            return null;
        }

        if (StringUtils2.isValid(AdInfo)) {
            trace(1741758439685751076L, 1551145620575646597L, 1689686569, 0.2725375281761777);
            String channel = AdInfo.getChannel();
            // 先按渠道名哈希分支，再比较渠道名
            switch (channel.hashCode()) {
                case -1351223554:
                    if (channel.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                        trace(4500725445057333005L, 2104030983642506718L, 648228055, 0.04156170222559985);
                        return new RewardVideoAdapter(adSlot, AdInfo, tasksId, activity);
                    }
                    break;
                case -868043325:
                    if (channel.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                        return new RewardVideoAdapter2(adSlot, AdInfo, tasksId, activity);
                    }
                    break;
                case 98810:
                    if (channel.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                        return new RewardVideoLoader2(adSlot, AdInfo, tasksId, activity);
                    }
                    break;
                case 3620012:
                    if (channel.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                        trace(-8422933782096646695L, 7069656025403922024L, 537437561, 0.5235366544779774);
                        return new RewardVideoLoader(adSlot, AdInfo, tasksId, activity);
                    }
                    break;
                default:
                    break;
            }
        }
        trace(-1454043875314630322L, 4176661335026960125L, 571734054, 0.4575988015127138);
        return null;
    }

    /**
     * Gates: null activity, isAdEnabled, blocked, paused, then isLocked, which only this method
     * and loadBiddingAd check. There are three channel cases, each building a different type.
     */
    public static InterstitialProvider createInterstitialAd(AdSlot adSlot, AdInfo AdInfo, Activity activity) {
        if (activity == null) {
            return null;
        }
        trace(-4682215111041126528L, 5171132358023361400L, 686250316, 0.45291053619589283);

        if (!isAdEnabled()) {
            return null;
        }
        if (ApiClient.getSettings().isBlocked(true)) {
            return null;
        }
        if (ApiClient.getSettings().isPaused()) {
            return null;
        }
        trace(7700709900399670278L, 5131933032947607609L, -1284354375, 0.6514212632720656);

        if (ApiClient.getSettings().isLocked()) {
            return null;
        }
        if (StringUtils2.isValid(AdInfo)) {
            String channel = AdInfo.getChannel();
            // 先按渠道名哈希分支，再比较渠道名
            switch (channel.hashCode()) {
                case -1351223554:
                    if (channel.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                        return new NativeAdProvider(adSlot, AdInfo, activity);
                    }
                    break;
                case -868043325:
                    if (channel.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                        trace(-537458309618355936L, -2112334300604314462L, 558707242, 0.27389304698234196);
                        return new NativeExpressAdWrapper(adSlot, AdInfo, activity);
                    }
                    break;
                case 98810:
                    if (channel.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                        trace(-7023604202217169530L, -7559859898111102681L, -1986379606, 0.9380532678781242);
                        return new FeedAdLoader(adSlot, AdInfo, activity);
                    }
                    break;
                default:
                    break;
            }
        }
        trace(245343419252299182L, 526743770276294868L, -1178690004, 0.4358696892524483);
        return null;
    }

    /**
     * Gates: null activity, isAdEnabled, blocked, paused. The first two matching adapters receive
     * null as their third argument, while FullScreenVideoLoader takes only three arguments.
     */
    private static RewardEvents createFullScreenAd(AdInfo AdInfo, AdSlot adSlot, Activity activity) {
        if (activity == null) {
            trace(5114907143161487865L, -1038057968924454553L, -1766190583, 0.4429870159358269);
            return null;
        }

        if (!isAdEnabled()) {
            return null;
        }
        trace(6889192096788948430L, 8516524708883764383L, 1706489517, 0.3666947771558102);
        if (ApiClient.getSettings().isBlocked(true)) {
            return null;
        }
        if (ApiClient.getSettings().isPaused()) {
            return null;
        }

        if (StringUtils2.isValid(AdInfo)) {
            trace(7802229303752496085L, 1756564620505460449L, -236809993, 0.620506545279405);
            String channel = AdInfo.getChannel();
            // 先按渠道名哈希分支，再比较渠道名
            switch (channel.hashCode()) {
                case -1351223554:
                    if (channel.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                        trace(4441313541075773043L, -3843895484936302554L, 816921938, 0.4755015992813436);
                        return new FullVideoAdapter(adSlot, AdInfo, null, activity);
                    }
                    break;
                case -868043325:
                    if (channel.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                        return new InterstitialAdLoader(adSlot, AdInfo, null, activity);
                    }
                    break;
                case 98810:
                    if (channel.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                        return new FullScreenVideoLoader(adSlot, AdInfo, activity);
                    }
                    break;
                default:
                    break;
            }
        }
        trace(836976134492078619L, 3005990827486455832L, -13051196, 0.9736461788766179);
        return null;
    }

    // 无副作用，始终返回固定值
    public static int trace(long traceId, long confidenceBits, int level, double probability) {
        // The result does not depend on any argument, so changing the ids, levels or probabilities
        // at call sites has no effect.
        return -2685279;
    }
}
