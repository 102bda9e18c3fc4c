/*
 * Resolves which ad unit id, channel and render type to use for a requested ad position and ad
 * type, reading the configuration held by AdSdkManager and returning the choice as an AdInfo.
 * getAd is the broad entry point: it tries the local reward and splash config, then an optional
 * source platform, then the position's united-ad switches, and finally priority-based channel
 * selection. fetchAd instead resolves for a channel the caller names. When several channels
 * compete, the choice comes either from a stored sequence whose counters live in PrefUtils or from
 * a weighted random draw built by buildPriorityMap and pickWeightedKey. A multi-id string is
 * narrowed to one id by pickSplitValue, using a stored rotation index. Request counts for types 4
 * and 5 are kept in the default MMKV store, and every method is static and rereads the shared
 * config on each call.
 */
package app.util;


import codec.StringDecoder;
import com.tencent.mmkv.MMKV;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Random;
import java.util.Set;

import app.ads2.AdSdkManager;
import ads.report.info.AdConfigParser;
import ads.report.info.AdConfigParser.AdConfigModel;
import ads.report.info.AdConfigParser.PlatformBean;
import ads.report.info.AdConfigParser.PositionBean;
import ads.report.info.AdConfigParser.PriorityBean;
import ads.report.info.AdConfigParser.UnitedEnable;
import ads.report.info.AdInfo;
import ads.report.info.RewardConfig;
/**
 * 广告填充管理
 */
public class AdManager {

    public static double traceEvent(long id, long ctx, float mark, String dispatch){
        return 0.3112361594689107d;
    }

    public static int markStep(){
        return -917390824;
    }

    public static boolean traceFlag(){
        return true;
    }
    public static double traceValue(double value,String trace,boolean keep){
        return 0.43404779437343466d;
    }
    public static String traceText(float mark,String params,long id){
        return "";
    }

    /**
     * 请求广告
     * @param positionCode 广告位编号
     * @param channel 请求渠道
     * @return 广告模型
     */
    public static AdInfo fetchAd(String positionCode, String channel, int adType) {
        // Returns null until a config has been loaded. A position whose code matches positionCode
        // takes precedence, and only when no position matches does the lookup fall back to the
        // channel's platform-wide ids. Unlike getAd, this path applies no local override, united
        // switch or priority weighting.
        AdConfigParser.AdConfigModel adConfig = AdSdkManager.getInstance().getAdConfig();
        if (adConfig == null) {
            return null;
        }
        AdInfo adInfo = null;
        PositionBean positionBean = findPositionByCode(adConfig.getPosition(), positionCode);
        if (positionBean != null) {
            // buildPositionAd calls channel.equals, so channel must be non-null whenever a
            // position matches.
            adInfo = buildPositionAd(positionBean, channel, adType);
        } else {
            adInfo = findPlatformAd(channel, adType);
        }
        return adInfo;
    }

    /**
     * 保存激励视频广告请求次数
     * @param type 广告类型
     */
    public static void saveRequestCount(int type) {
        // Only types 5 and 4 are counted; any other type returns without touching storage.
        if (type == 5 || type == 4) {
            // The key is a decoded prefix followed by the type number, built the same way as in
            // getRequestCount, so a save and a later read address the same entry.
            String key = StringDecoder.decode(new byte[]{}, new byte[]{}) + type;
            int count = getRequestCount(type);
            // A negative stored value is written back unchanged instead of incremented. A missing
            // key reads as 0 through MMKV's default, so the first save stores 1 and a stored 2
            // becomes 3.
            count = count < 0 ? count : count + 1;
            MMKV.defaultMMKV().encode(key, count);
        }
    }

    /**
     * 获取本地广告
     * @param type 1-开屏 4-激励
     */
    public static AdInfo getLocalAd(int type) {
        AdInfo adInfo = null;
        // This reward config takes precedence over the remote ad config, because getAd returns
        // whatever this method builds before it looks at any position.
        RewardConfig rewardConfig = AdSdkManager.getInstance().getMediaInfo();
        if (rewardConfig == null) {
            return null;
        }
        // Only type 4 (reward) and type 1 (splash) produce an AdInfo, and it is created even when
        // the configured id is empty, so getAd stops here for those types whenever a reward config
        // exists. Every other type returns null, and getAd moves on.
        switch (type) {
            case 4:
                adInfo = new AdInfo(rewardConfig.getReward(), StringDecoder.decode(new byte[]{}, new byte[]{}), 4);
                break;
            case 1:
                adInfo = new AdInfo(rewardConfig.getSplash(), StringDecoder.decode(new byte[]{}, new byte[]{}), 1);
                break;
            default:
                break;
        }
        return adInfo;
    }

    /**
     * 获取轮询的广告位 index
     * @param channel 平台
     * @param cycleCount 广告类型
     * @return 广告位 index
     */
    private static int getRotationIndex(String channel, int cycleCount) {
        // An empty channel maps to index 0, which makes pickSplitValue take the first id.
        if (StringUtils2.isEmpty(channel)) {
            return 0;
        }
        // The preference key joins a decoded prefix, the channel and the second argument, which
        // pickSplitValue fills with the ad type, so each channel and type pair has its own index.
        // This class only reads the key and never writes it.
        String channelType = StringDecoder.decode(new byte[]{}, new byte[]{}) + channel + cycleCount;
        return PrefUtils.readInt(channelType);
    }

    /**
     * 计算广告位。此方法是基于广告位配置使用
     * @param positionBean AdConfigModel.position.PositionBean 具体广告位bean
     * @param adType 广告类型
     * @return 广告模型
     */
    private static AdInfo buildPositionAd(PositionBean positionBean, String channel, int adType) {
        AdInfo adInfo = null;
        String pid = null;
        int renderType = 0;
        // Channels are tested in a fixed order and the first match wins. A channel that matches
        // none leaves pid null, and the method then returns null.
        if (channel.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))){
            pid = pickSplitValue(channel,positionBean.getCsj(), adType);
            renderType = positionBean.getCsjRenderType();
        }else if (channel.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            pid = pickSplitValue(channel,positionBean.getGdt(), adType);
            renderType = positionBean.getGdtRenderType();
        }else if (channel.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            // This branch sets no render type, so renderType stays 0 for that channel.
            pid = pickSplitValue(channel,positionBean.getDk(), adType);
        }else if (channel.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))){
            pid = pickSplitValue(channel,positionBean.getOfficial(), adType);
            renderType = positionBean.getOfficialRenderType();
        }else if (channel.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))){
            pid = pickSplitValue(channel, positionBean.getKs(), adType);
            renderType = positionBean.getKsRenderType();
        }else if (channel.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))){
            pid = pickSplitValue(channel,positionBean.getOw(), adType);
            renderType = positionBean.getOwRenderType();
        }
        // Board name, board token and description are each copied only when non-empty, so an empty
        // config value never overwrites what AdInfo already holds.
        if (pid != null) {
            adInfo = new AdInfo(pid, channel, renderType);
            if (!StringUtils2.isEmpty(positionBean.getBoardName())) {
                adInfo.setAdModuleName(positionBean.getBoardName());
            }
            if (!StringUtils2.isEmpty(positionBean.getBoardToken())) {
                adInfo.setAdModule(positionBean.getBoardToken());
            }
            if (!StringUtils2.isEmpty(positionBean.getDesc())) {
                adInfo.setDesc(positionBean.getDesc());
            }
        }
        return adInfo;
    }

    /**
     * 计算广告位。此方法是基于优先级使用
     * @param positionBean 具体广告位bean
     * @param adType 广告类型
     * @return 广告模型
     */
    private static AdInfo buildPriorityAd(PositionBean positionBean, int adType) {
        AdInfo adInfo = null;
        String pid = null;
        int renderType = 0;
        // When priority2020 is present, it drives a weighted pick among this position's channels.
        // Without it, selection falls to the type-level priority list in getPriorityAd, and the
        // position's own ids are not used.
        PriorityBean priority2020 = positionBean.getPriority2020();
        // 新优先级开关
        if (priority2020 != null) {
            // For example, weights {a:1, b:2} give a a 2-in-5 chance and b a 3-in-5 chance,
            // because pickWeightedKey adds one slot to each weight.
            HashMap<String, String> priorityMap = buildPriorityMap(priority2020);
            // The key is null only when the map is empty, which happens when every weight in
            // priority2020 is negative.
            String key = pickWeightedKey(priorityMap);
            if (key != null) {
                // A key that matches none of these five branches, for instance a channel present
                // in the weight map but absent here, leaves pid null and is resolved by the
                // platform lookup below.
                if (key.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    pid = pickSplitValue(key,positionBean.getCsj(), adType);
                    renderType = positionBean.getCsjRenderType();
                }else if (key.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    pid = pickSplitValue(key,positionBean.getGdt(), adType);
                    renderType = positionBean.getGdtRenderType();
                }else if (key.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))){
                    pid = pickSplitValue(key,positionBean.getOfficial(), adType);
                    renderType = positionBean.getOfficialRenderType();
                }else if (key.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))){
                    pid = pickSplitValue(key,positionBean.getKs(), adType);
                    renderType = positionBean.getKsRenderType();
                }else if (key.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))){
                    pid = pickSplitValue(key,positionBean.getOw(), adType);
                    renderType = positionBean.getOwRenderType();
                }
            }

            // 指定渠道直接使用该广告位配置，其余渠道 pid 为空时改用平台配置
            if (key != null && (key.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))
                    || key.equals(StringDecoder.decode(new byte[]{}, new byte[]{})))) {
                adInfo = new AdInfo(pid, key, renderType);
            } else if (pid == null) {
                // If key is null here, findPlatformAd matches no platform and returns null.
                adInfo = findPlatformAd(key, adType);
            } else {
                adInfo = new AdInfo(pid, key, renderType);
            }
        } else {
            adInfo = getPriorityAd(adType);
        }
        // Unlike buildPositionAd, the token and description are copied only when the board name is
        // non-empty, and nothing is copied onto a null result.
        if (!StringUtils2.isEmpty(positionBean.getBoardName())) {
            if (adInfo != null) {
                if (!StringUtils2.isEmpty(positionBean.getBoardName())) {
                    adInfo.setAdModuleName(positionBean.getBoardName());
                }
                if (!StringUtils2.isEmpty(positionBean.getBoardToken())) {
                    adInfo.setAdModule(positionBean.getBoardToken());
                }
                if (!StringUtils2.isEmpty(positionBean.getDesc())) {
                    adInfo.setDesc(positionBean.getDesc());
                }
            }
        }
        return adInfo;
    }

    /**
     * Converts a PriorityBean's per-channel weights into a channel-to-weight map of strings for
     * pickWeightedKey. When no weight is positive, every channel whose weight is exactly 0 gets a
     * fixed decoded weight, while a negative weight leaves that channel out. Otherwise only
     * positive-weighted channels are added, each with its own weight. For example, csj 3, gdt 0
     * and ks -1 yield only csj with "3", and all seven at 0 yield all seven at the default. The
     * values must parse as integers, because pickWeightedKey calls Integer.parseInt on them.
     */
    private static HashMap<String, String> buildPriorityMap(PriorityBean priorityBean) {
        HashMap<String, String> priorityMap = new HashMap<>();
        // This is the all-non-positive test. When all seven weights are negative, the default
        // branch adds nothing, the map comes back empty and the caller's pick returns null.
        if (priorityBean.getCsj() <= 0 && priorityBean.getGdt() <= 0 && priorityBean.getDk() <= 0
                && priorityBean.getOfficial() <= 0 && priorityBean.getTo() <= 0 && priorityBean.getKs() <= 0
                && priorityBean.getOw() <= 0) {
            // 使用默认策略
            if (priorityBean.getCsj() >= 0) {
                priorityMap.put(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            if (priorityBean.getGdt() >= 0) {
                priorityMap.put(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            if (priorityBean.getDk() >= 0) {
                priorityMap.put(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            if (priorityBean.getOfficial() >= 0) {
                priorityMap.put(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            if (priorityBean.getTo() >= 0) {
                priorityMap.put(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            if (priorityBean.getKs() >= 0) {
                priorityMap.put(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            if (priorityBean.getOw() >= 0) {
                priorityMap.put(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return priorityMap;
        }
        // In this branch, zero and negative weights are dropped alike, so only channels with a
        // positive weight can be drawn.
        if (priorityBean.getCsj() > 0) {
            priorityMap.put(StringDecoder.decode(new byte[]{}, new byte[]{}), priorityBean.getCsj() + "");
        }
        if (priorityBean.getGdt() > 0) {
            priorityMap.put(StringDecoder.decode(new byte[]{}, new byte[]{}), priorityBean.getGdt() + "");
        }
        if (priorityBean.getDk() > 0) {
            priorityMap.put(StringDecoder.decode(new byte[]{}, new byte[]{}), priorityBean.getDk() + "");
        }
        if (priorityBean.getOfficial() > 0) {
            priorityMap.put(StringDecoder.decode(new byte[]{}, new byte[]{}), priorityBean.getOfficial() + "");
        }
        if (priorityBean.getTo() > 0) {
            priorityMap.put(StringDecoder.decode(new byte[]{}, new byte[]{}), priorityBean.getTo() + "");
        }
        if (priorityBean.getKs() > 0) {
            priorityMap.put(StringDecoder.decode(new byte[]{}, new byte[]{}), priorityBean.getKs() + "");
        }
        if (priorityBean.getOw() > 0) {
            priorityMap.put(StringDecoder.decode(new byte[]{}, new byte[]{}), priorityBean.getOw() + "");
        }
        return priorityMap;
    }

    /**
     * 按平台配置获取广告
     * @param channel 平台
     * @param adType 广告类型
     * @return 广告模型
     */
    private static AdInfo findPlatformAd(String channel, int adType) {
        // getAdConfig() is dereferenced without a null check, so callers must reach this only
        // after a config exists. Each platform's getChannel() must be non-null, because equals is
        // called on it, and a null channel argument matches nothing.
        List<PlatformBean> platformBeans = AdSdkManager.getInstance().getAdConfig().getPlatform();
        PlatformBean platBean = null;
        AdInfo adInfo = null;
        if (platformBeans != null && platformBeans.size() > 0) {
            // The first platform whose channel matches wins; later entries with the same channel
            // are never read.
            for (PlatformBean platformBean : platformBeans) {
                String adChannel = platformBean.getChannel();
                if (adChannel.equals(channel)) {
                    platBean = platformBean;
                    break;
                }
            }
        }
        if (platBean != null) {
            // Types 0 to 5 and 7 select the matching field. Type 6 and any unknown type return
            // null. When the field is empty, pickSplitValue returns null, but an AdInfo carrying
            // that null id is still built.
            switch (adType) {
                case 0:// 信息流
                    adInfo = new AdInfo(pickSplitValue(channel,platBean.getFeed(), adType), channel,
                            platBean.getFeedRenderType());
                    break;
                case 1:// 开屏
                    adInfo = new AdInfo(pickSplitValue(channel,platBean.getSplash(), adType), channel,
                            platBean.getSplashRenderType());
                    break;
                case 2:// banner
                    adInfo = new AdInfo(pickSplitValue(channel,platBean.getBanner(), adType), channel,
                            platBean.getBannerRenderType());
                    break;
                case 3:// 插屏
                    adInfo = new AdInfo(pickSplitValue(channel,platBean.getInteraction(), adType), channel,
                            platBean.getInteractionRenderType());
                    break;
                case 4:// 激励
                    adInfo = new AdInfo(pickSplitValue(channel,platBean.getReward(), adType), channel,
                            platBean.getRewardRenderType());
                    break;
                case 5:// 全屏
                    adInfo = new AdInfo(pickSplitValue(channel,platBean.getFullscreen(), adType), channel,
                            platBean.getFullscreenRenderType());
                    break;
                case 7:// 插全
                    adInfo = new AdInfo(pickSplitValue(channel,platBean.getInteractionfull(), adType), channel,
                            platBean.getInteractionfullRenderType());
                    break;
                default:
                    break;
            }
        }
        return adInfo;
    }
    /**
     * 请求所有广告类型
     */
    public static AdInfo getAd(String pCode, int type){
        // Sources are tried in a fixed order: local override, source platform (when switchTo is
        // 1), then a position-specific choice, then config-level united settings, then type-level
        // priority. Each stage runs only if the previous ones gave nothing, except in the position
        // branch, which has no fallback.
        AdInfo adInfo = getLocalAd(type);// 本地广告
        if (adInfo != null) {
            return adInfo;
        }
        AdConfigModel adConfigModel = AdSdkManager.getInstance().getAdConfig();
        if (adConfigModel == null) {
            return null;
        }
        // Only a non-null source ad ends the search here; a null one falls through to the position
        // lookup.
        if (adConfigModel.getSwitchTo() == 1) {
            adInfo = getSourceAd(type);
            if (adInfo != null) {
                adInfo.setSource(StringDecoder.decode(new byte[]{}, new byte[]{}));
                return adInfo;
            }
        }
        // 具体广告位
        List<PositionBean> positions = AdSdkManager.getInstance().getAdConfig().getPosition();
        PositionBean positionBean = findPositionByCode(positions, pCode);
        if(positionBean != null){
            // 联盟开关
            if (positionBean.getTop_unEnable() > 0) {
                adInfo = buildUnitedAd(positionBean, StringDecoder.decode(new byte[]{}, new byte[]{}));
            } else if (positionBean.getCsj_unEnable() > 0) {
                adInfo = buildUnitedAd(positionBean, StringDecoder.decode(new byte[]{}, new byte[]{}));
            } else {
                adInfo = buildPriorityAd(positionBean, type);
            }
        }else {
            adInfo = null;
            // Without a matching position, the config-level top settings are consulted first. The
            // csj settings are used only when the top settings object is entirely absent, not when
            // it merely disables this ad type.
            if ( AdSdkManager.getInstance().getAdConfig() != null && AdSdkManager.getInstance().getAdConfig().getTop_unEnable() != null) {
                UnitedEnable top_unEnableBean = AdSdkManager.getInstance().getAdConfig().getTop_unEnable();
                //根据广告类型 判断该平台是否启用
                if (isTypeEnabled(type, top_unEnableBean)) {
                    adInfo = getPlatformBeanAd(type, StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            } else if (AdSdkManager.getInstance().getAdConfig() != null && AdSdkManager.getInstance().getAdConfig().getCsj_unEnable() != null) {
                if (isTypeEnabled(type, AdSdkManager.getInstance().getAdConfig().getCsj_unEnable())) {
                    adInfo = getPlatformBeanAd(type, StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
            // Any miss in the united step, whether disabled or with no id, falls back to the
            // type-level priority list.
            if (adInfo == null) {
                adInfo = getPriorityAd(type);
            }
        }
        return adInfo;
    }



    /**
     * 迭代计算当前优先级平台广告计划
     * @return 平台名
     */
    private static String nextNewPriority(PriorityBean positionBean, String key) {
        // Walks a fixed channel sequence, one step per call, using a counter stored under key. The
        // counter is read, used as the index, then incremented and written back, so a sequence {1,
        // 3} gives channelForType(1), then channelForType(3), then null from the third call on, at
        // which point getPriorityAd switches to a weighted draw. Nothing in this class resets the
        // counter.
        String channel = null;
        // 轮询开关
        if (positionBean.getNewPriority() != null && positionBean.getNewPriority().length > 0) {
            int planLength = positionBean.getNewPriority().length;
            int count = PrefUtils.readInt(key) ;
            if (count < planLength) {
                int current = positionBean.getNewPriority()[count];
                // channelForType returns null for an unmapped code, yet the counter still
                // advances, so that call falls back to the weighted draw and the next call moves
                // on.
                channel = channelForType(current);
                PrefUtils.writeInt(key, ++count);
            }
        }
        return channel;
    }/**
     * 根据广告类型 判断该平台是否启用
     * @param adType 广告类型
     * @param platformBean 平台启用配置
     * @return 是否启用
     */
    private static boolean isTypeEnabled(int adType, UnitedEnable platformBean) {
        // Maps an ad type to its enable flag, where any positive value means enabled. Type 6 and
        // unknown types are treated as disabled.
        boolean bool = false;
        switch (adType) {
            case 0://信息流
                bool = platformBean.getFeedEnable() > 0 ? true : false;
                break;
            case 1://开屏
                bool = platformBean.getSplashEnable() > 0 ? true : false;
                break;
            case 2://Banner
                bool = platformBean.getBannerEnable() > 0 ? true : false;
                break;
            case 3://插屏
                bool = platformBean.getInteractionEnable() > 0 ? true : false;
                break;
            case 7://插全
                bool = platformBean.getInteractionfullEnable() > 0 ? true : false;
                break;
            case 4://激励
                bool = platformBean.getRewardEnable() > 0 ? true : false;
                break;
            case 5://全屏
                bool = platformBean.getFullscreenEnable() > 0 ? true : false;
                break;
            default:
                break;
        }
        return bool;
    }

    /**
     * 随机获取其他平台
     * @param adChannel 平台
     * @return 广告平台
     */
    public static String getRandomChannel(String adChannel){
        // Returns null for an empty input, or when getOtherChannels finds no eligible platform.
        // Otherwise it picks uniformly among the other eligible channels.
        if (StringUtils2.isEmpty(adChannel)) {
            return null;
        }
        List<String> otherChannels = getOtherChannels(adChannel);
        if (otherChannels.size() == 0) {
            return null;
        } else {
            return pickRandom(otherChannels);
        }
    }

    /**
     * 获取信息流广告位的联盟广告
     * @param pCode 广告位编码
     * @param type 广告类型，仅 0 有效
     */
    public static AdInfo getFeedUnitedAd(String pCode, int type) {
        // Only feed requests (type 0) qualify, and the matching position must itself be of type 0.
        // The united id is taken for a single decoded code, whatever the position's united
        // switches say.
        if (type != 0) {
            return null;
        }
        if (AdSdkManager.getInstance().getAdConfig() == null) {
            return null;
        }
        PositionBean positionBean = findPositionByCode(
                AdSdkManager.getInstance().getAdConfig().getPosition(), pCode);
        if (positionBean != null) {
            if (positionBean.getType() != 0) {
                return null;
            }
            return buildUnitedAd(positionBean, StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return null;
    }

    /**
     * 获取自渲染样式
     * @param adCode 广告位代码
     */
    public static int getOriginalityStyle(String adCode, String channel) {
        // 获取广告位配置
        PositionBean positionBean = findPositionByCode(
                AdSdkManager.getInstance().getAdConfig().getPosition(), adCode);
        // getAdConfig() is dereferenced without a null check. With a null position or channel the
        // method returns 0, and a channel that matches none of the branches leaves rate at 0,
        // which also returns 0. getOriginalities() must be non-null once a channel matches.
        int style = 0;
        int rate = 0;
        if (positionBean != null && channel != null) {
            if (channel.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))){
                style = positionBean.getOriginalities().getCsjStyle();
                rate = positionBean.getOriginalities().getCsj();
            }else if (channel.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))){
                style = positionBean.getOriginalities().getGdtStyle();
                rate = positionBean.getOriginalities().getGdt();
            }else if (channel.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))){
                style = positionBean.getOriginalities().getDkStyle();
                rate = positionBean.getOriginalities().getDk();
            }else if (channel.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))){
                style = positionBean.getOriginalities().getOfficialStyle();
                rate = positionBean.getOriginalities().getOfficial();
            }else if (channel.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))){
                style = positionBean.getOriginalities().getToStyle();
                rate = positionBean.getOriginalities().getTo();
            }else if (channel.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))){
                style = positionBean.getOriginalities().getKsStyle();
                rate = positionBean.getOriginalities().getKs();
            }else if (channel.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))){
                style = positionBean.getOriginalities().getOwStyle();
                rate = positionBean.getOriginalities().getOw();
            }

            // 自渲染样式开关打开
            if (rate > 0 && rate > (int) (Math.random() * 100)) {
                return style;
            } else {
                return 0;
            }

        }
        return style;
    }


    /**
     * 获取config.json平台广告位
     */
    public static AdInfo getSourceAd(int adType) {
        // The channel label written into the AdInfo, and used as the rotation key, is decoded
        // separately from the string compared against each platform's channel below.
        AdInfo adInfo = null;
        String channel = StringDecoder.decode(new byte[]{}, new byte[]{});
        AdConfigParser.AdConfigModel adConfigModel = AdSdkManager.getInstance().getAdConfig();
        List<PlatformBean> platformBeans;
        if (adConfigModel != null) {
            platformBeans = adConfigModel.getPlatform();
            if (platformBeans != null && !platformBeans.isEmpty()) {
                // Only the first matching platform is used. The loop breaks even when the type has
                // no branch, leaving the result null.
                for (PlatformBean p : platformBeans) {
                    if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(p.getChannel())) {
                        if (adType == 0) {//信息流
                            adInfo = new AdInfo(pickSplitValue(channel, p.getFeed(), adType), channel,
                                    p.getFeedRenderType());
                        } else if (adType == 1) {//开屏
                            adInfo = new AdInfo(pickSplitValue(channel, p.getSplash(), adType), channel,
                                    p.getSplashRenderType());
                        } else if (adType == 2) {//banner
                            adInfo = new AdInfo(pickSplitValue(channel, p.getBanner(), adType), channel,
                                    p.getBannerRenderType());
                        } else if (adType == 3) {//插屏
                            adInfo = new AdInfo(pickSplitValue(channel, p.getInteraction(), adType), channel,
                                    p.getInteractionRenderType());
                        } else if (adType == 4) {//激励
                            adInfo = new AdInfo(pickSplitValue(channel, p.getReward(), adType), channel,
                                    p.getRewardRenderType());
                        } else if (adType == 5) {//全屏
                            adInfo = new AdInfo(pickSplitValue(channel, p.getFullscreen(), adType), channel,
                                    p.getFullscreenRenderType());
                        } else if (adType == 7) { // 插全
                            adInfo = new AdInfo(pickSplitValue(channel, p.getInteractionfull(), adType), channel,
                                    p.getInteractionfullRenderType());
                        }
                        break;
                    }
                }
            }
        }
        // The source tag is set only on a non-null result.
        if (adInfo != null) {
            adInfo.setSource(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adInfo;
    }


    /**
     * 通过平台获取联盟广告
     *
     * @param type 广告类型3=插屏2=banner1=开屏4：激励5：全屏0：feed流7：插全
     */
    public static AdInfo getPlatformBeanAd(int type, String channel) {
        // Unlike findPlatformAd, this uses the raw configured string without pickSplitValue
        // rotation and always uses render type 0. An empty id yields null instead of an AdInfo
        // with a null id.
        PlatformBean platformBean = null;
        AdInfo adInfo = null;
        AdConfigParser.AdConfigModel adConfigModel = AdSdkManager.getInstance().getAdConfig();
        if (adConfigModel != null) {
            List<PlatformBean> platformBeans = AdSdkManager.getInstance().getAdConfig().getPlatform();
            if (platformBeans != null && platformBeans.size() > 0) {
                for (PlatformBean bean : platformBeans) {
                    // Each platform's getChannel() must be non-null. A null channel argument
                    // matches nothing, and the method returns null.
                    if (bean.getChannel().equals(channel)) {
                        platformBean = bean;
                        break;
                    }
                }
            }
        }
        if (platformBean != null) {
            if (type == 4) {//激励
                if (!StringUtils2.isEmpty(platformBean.getReward())) {
                    adInfo = new AdInfo(platformBean.getReward(), channel, 0);
                }
            } else if (type == 0) {//信息流
                if (!StringUtils2.isEmpty(platformBean.getFeed())) {
                    adInfo = new AdInfo(platformBean.getFeed(), channel, 0);
                }
            } else if (type == 3) {//插屏
                if (!StringUtils2.isEmpty(platformBean.getInteraction())) {
                    adInfo = new AdInfo(platformBean.getInteraction(), channel, 0);
                }
            } else if (type == 5) {//全屏
                if (!StringUtils2.isEmpty(platformBean.getFullscreen())) {
                    adInfo = new AdInfo(platformBean.getFullscreen(), channel, 0);
                }
            } else if (type == 1) {//开屏
                if (!StringUtils2.isEmpty(platformBean.getSplash())) {
                    adInfo = new AdInfo(platformBean.getSplash(), channel, 0);
                }
            } else if (type == 2) {//banner
                if (!StringUtils2.isEmpty(platformBean.getBanner())) {
                    adInfo = new AdInfo(platformBean.getBanner(), channel, 0);
                }
            } else if (type == 7) {
                if (!StringUtils2.isEmpty(platformBean.getInteractionfull())) {
                    adInfo = new AdInfo(platformBean.getInteractionfull(), channel, 0);
                }
            }
        }
        return adInfo;
    }

    /**
     * 随机选择平台
     */
    private static String pickRandom(List<String> keys) {
        // A single-element list is returned directly. Otherwise nextInt gives an index from 0 to
        // size - 1, each equally likely. getRandomChannel calls this only with a non-empty list,
        // since nextInt(0) would throw.
        if (keys.size() == 1) {
            return keys.get(0);
        }
        Random random = new Random();
        int index = random.nextInt(keys.size());
        if (index < keys.size()) {
            return keys.get(index);
        }
        return null;
    }

    /**
     * 获取此条广告id，同一广告位的同一平台 配置可能有多条，需要轮询取出
     * @param channel 平台
     * @param pid 平台id
     * @param adType 广告类型
     * @return 广告id
     */
    private static String pickSplitValue(String channel, String pid, int adType) {
        // An empty id gives null, and an id without the separator is returned unchanged.
        if (StringUtils2.isEmpty(pid)) {
            return null;
        }
        String split = StringDecoder.decode(new byte[]{72}, new byte[]{});
        if (!pid.contains(split)) {
            return pid;
        }
        String result = null;
        // The split string is decoded separately from the one tested with contains above, and
        // String.split treats it as a regular expression.
        List<String> list = Arrays.asList(pid.split(StringDecoder.decode(new byte[]{}, new byte[]{})));
        if (list.size() > 0) {
            // The stored rotation index is clamped: negative becomes 0, and past the end becomes
            // the last entry. For example, with three ids and a stored index of 5, the third id is
            // chosen.
            int index = getRotationIndex(channel, adType);
            index = index >= 0 ? index : 0;
            if (index >= list.size()) {
                result = list.get(list.size() - 1);
            } else {
                result = list.get(index);
            }
        }
        return result;
    }

    /**
     * Maps sequence codes 1, 2, 3, 4, 5, 8 and 10 to decoded channel names. Any other code returns
     * null, which nextNewPriority passes on.
     */
    private static String channelForType(int type) {
        String channel = null;
        if (type == 1) {
            channel = StringDecoder.decode(new byte[]{}, new byte[]{});
        } else if (type == 2) {
            channel = StringDecoder.decode(new byte[]{}, new byte[]{});
        } else if (type == 3) {
            channel = StringDecoder.decode(new byte[]{}, new byte[]{});
        } else if (type == 4) {
            channel = StringDecoder.decode(new byte[]{}, new byte[]{});
        } else if (type == 5) {
            channel = StringDecoder.decode(new byte[]{}, new byte[]{});
        } else if (type == 8){
            channel = StringDecoder.decode(new byte[]{}, new byte[]{});
        } else if (type == 10) {
            channel = StringDecoder.decode(new byte[]{}, new byte[]{});
        }
        return channel;
    }

    /**
     * 按广告类型匹配广告位配置策略
     * @param priority 所有的广告位配置
     * @param adType 广告类型
     * @return 当前广告位配置
     */
    private static PriorityBean findPriorityByType(List<PriorityBean> priority, int adType) {
        // Returns the first entry whose type equals adType, or null for a null or empty list or
        // when no entry matches.
        PriorityBean bean = null;
        if (priority != null && priority.size() > 0) {
            for (PriorityBean item : priority) {
                if (item.getType() == adType) {
                    bean = item;
                    break;
                }
            }
        }
        return bean;
    }

    /**
     * 匹配广告位code
     * @param positions 所有广告位节点
     * @param pCode 需要请求的广告位编码
     * @return 当前要请求的广告位
     */
    private static PositionBean findPositionByCode(List<PositionBean> positions, String pCode) {
        // Returns the first position whose code equals pCode, or null. Every listed position must
        // have a non-null code, because equals is called on it.
        PositionBean positionBean = null;
        if (positions != null && positions.size() > 0) {
            for (PositionBean p : positions) {
                if (p.getCode().equals(pCode)) {
                    positionBean = p;
                    break;
                }
            }
        }
        return positionBean;
    }

    /**
     * 按权重随机给定渠道
     * @param priority 渠道与权重
     * @return 渠道
     */
    public static String pickWeightedKey(Map<String, String> priority) {
        // Returns null for an empty map. Otherwise each key gets weight + 1 slots in a list, and
        // one slot is drawn uniformly, so a key's chance is (w + 1) divided by the sum of all (w +
        // 1). The HashMap's iteration order does not change these odds. A null value throws from
        // requireNonNull, and a non-numeric value throws NumberFormatException.
        String result = null;
        if (priority.size() > 0) {
            //带权随机 思路: 把对应的 key 存放权重相同的次数
            //如: 假设 Map 存放情况如下 :{ {key1, 1}, {key2, 2}}
            //list : {key1,key1,key2,key2,key2} 每一个的个数就是它的权重加一.
            Set<String> set = priority.keySet();
            List<String> list = new ArrayList<>();
            for (String key : set) {
                String val = priority.get(key);
                Objects.requireNonNull(val);
                int count = Integer.parseInt(val);
                // The <= bound gives a weight of 0 one slot, so a zero-weighted channel from
                // buildPriorityMap can still be drawn.
                for (int i = 0; i <= count; ++i) { // <--- 这里来控制 存放几个同样的权重 key
                    list.add(key);
                }
            }
            Random random = new Random();
            int index = random.nextInt(list.size());
            result = list.get(index);
        }
        return result;
    }

    /**
     * Returns the id of the first platform whose channel equals adChannel. It returns null when
     * there is no config, no platform list or no match.
     */
    public static String getPlatformId(String adChannel) {
        PlatformBean platformBean;
        String id = null;
        if (AdSdkManager.getInstance().getAdConfig() != null && AdSdkManager.getInstance().getAdConfig().getPlatform() != null) {
            List<PlatformBean> platformBeans = AdSdkManager.getInstance().getAdConfig().getPlatform();
            //通过请求的渠道，获取Id
            if (platformBeans != null && platformBeans.size() > 0) {
                for (PlatformBean bean : platformBeans) {
                    if (bean.getChannel().equals(adChannel)) {
                        platformBean = bean;
                        id = platformBean.getId();
                        break;
                    }
                }
            }
        }
        return id;
    }
    /**
     * getAdConfig() is dereferenced without a null check. The stored sequence is tried first,
     * under a key of a decoded prefix plus the ad type. Once it is used up, a weighted draw over
     * the same bean's weights takes over, and a null or empty channel gives null.
     */
    private static AdInfo getPriorityAd(int adType) {
        AdInfo adInfo = null;
        PriorityBean priorityBean = findPriorityByType(
                AdSdkManager.getInstance().getAdConfig().getPriority(), adType);
        if (priorityBean != null) {
            String channel = nextNewPriority(priorityBean,
                    StringDecoder.decode(new byte[]{}, new byte[]{}) + adType);
            if (channel == null) {
                channel = pickWeightedKey(buildPriorityMap(priorityBean));
            }
            if (channel == null || channel.equals("")) {
                return null;
            }
            adInfo = findPlatformAd(channel, adType);
        }
        return adInfo;
    }

    /**
     * Collects platform channels other than currentChannel, limited to three decoded channel
     * names, in the order of the platform list. A channel listed twice in the config appears
     * twice, which doubles its chance in pickRandom.
     */
    private static List<String> getOtherChannels(String currentChannel) {
        List<String> channels = new ArrayList<>();
        if(AdSdkManager.getInstance().getAdConfig() != null && AdSdkManager.getInstance().getAdConfig().getPlatform() != null) {
            List<PlatformBean> platformBeans = AdSdkManager.getInstance().getAdConfig().getPlatform();
            if (platformBeans != null && platformBeans.size() > 0) {
                String key;
                for (PlatformBean p : platformBeans) {
                    key = p.getChannel();
                    // 不加入自己
                    if (key.equals(currentChannel)) {
                        continue;
                    } else if (!key.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))
                            && !key.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))
                            && !key.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                        // 只加入指定的平台
                        continue;
                    }
                    channels.add(key);
                }
            }
        }
        return channels;
    }

    /**
     * 获取联盟广告
     *根据平台获取不同的联盟广告
     * @param code 平台
     */
    public static AdInfo buildUnitedAd(PositionBean positionBean, String code) {
        // Only two decoded codes are recognised; any other code, or an empty configured id,
        // returns null. The render type is always 0, and the board details are copied field by
        // field when non-empty, as in buildPositionAd.
        AdInfo adInfo = null;
        if(StringUtils2.isEmpty(code)){
            return null;
        }
        String pid = null;
        if (code.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            pid = positionBean.getTop_un();
        } else if (code.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            pid = positionBean.getCsj_un();
        }
        if (!StringUtils2.isEmpty(pid)) {
            adInfo = new AdInfo(pid, code, 0);
            if (!StringUtils2.isEmpty(positionBean.getBoardName())) {
                adInfo.setAdModuleName(positionBean.getBoardName());
            }
            if (!StringUtils2.isEmpty(positionBean.getBoardToken())) {
                adInfo.setAdModule(positionBean.getBoardToken());
            }
            if (!StringUtils2.isEmpty(positionBean.getDesc())) {
                adInfo.setDesc(positionBean.getDesc());
            }
        }
        return adInfo;
    }

    /**
     * 获取激励广告视频请求的次数
     * @param type 广告类型
     * @return 请求次数，非激励/全屏类型返回 -1
     */
    public static int getRequestCount(int type) {
        // Types other than 5 and 4 get -1 without reading storage. For these two types, a missing
        // key reads as MMKV's default of 0.
        int count = -1;
        if (type == 5 || type == 4) {//5：全屏4：激励
            String key = StringDecoder.decode(new byte[]{}, new byte[]{}) + type;
            count = MMKV.defaultMMKV().decodeInt(key);
        }
        return count;
    }
}
