/*
 * Renders a non-express native ad into a host container. bind picks a layout family from the ad's
 * image mode. prepareContainer then makes sure the container holds a tagged item view: it reuses a
 * catch-all layout, wraps a plain tagged view in TTNativeAdView, or inflates a default layout. One
 * of bindVideo, bindPic or bindGroup finds the item's child views by string tags, hides the parts
 * of a shared layout it does not use, and builds a GMViewBinder from the ids it found. Each path
 * ends in bindCommon, which wires the dislike button, registers clickable views with the ad and
 * fills in text, icon and call-to-action; all tag strings come from resources through
 * BaseApplication.instance, which must exist before any call.
 */
package app.reward2;

import android.app.Activity;
import android.content.res.Resources;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.bytedance.msdk.api.format.TTMediaView;
import com.bytedance.msdk.api.format.TTNativeAdView;
import com.bytedance.msdk.api.v2.GMAdDislike;
import com.bytedance.msdk.api.v2.GMDislikeCallback;
import com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeAd;
import com.bytedance.msdk.api.v2.ad.nativeAd.GMViewBinder;

import app.base.BaseApplication;
import app.base.R;
import app.core.ScreenUtils;
import app.usercenter.ImageLoadUtil;

import java.util.ArrayList;
import java.util.List;

import vch.qqf.common.loader.QfqAdLoader;

/**
 * Holds only static methods and no fields, so every call works on the views and ad passed in and
 * the same container can be rebound with a new ad.
 */
public class NativeAdBinder {

    /**
     * Returns the string resource id of the tag under which the bind methods later find the item
     * view; their parameter named viewId carries this value, not a view id. A view with the
     * catch-all tag wins over one with specialTag, so a host layout that supports every mode is
     * used for all of them.
     */
    private static int prepareContainer(Activity activity, ViewGroup viewGroup, int specialTag, int inflateResId) {
        Resources res = BaseApplication.instance.getResources();
        View view = viewGroup.findViewWithTag(res.getString(R.string.qfq_tag_gm_native_type_all));
        int tagStringId = R.string.qfq_tag_gm_native_type_all;
        // Looked up only when no catch-all view exists; tagStringId follows whichever lookup
        // succeeded.
        if (view == null) {
            view = viewGroup.findViewWithTag(res.getString(specialTag));
            tagStringId = specialTag;
        }
        // With no tagged view the container is emptied and this mode's default layout is inflated
        // without wrapping. The bind methods look the item up by specialTag, so this path works
        // only when that layout itself contains a view carrying that tag.
        if (view == null) {
            viewGroup.removeAllViews();
            View feedItemView = LayoutInflater.from(BaseApplication.instance).inflate(inflateResId, viewGroup, false);
            viewGroup.addView(feedItemView);
        } else if (!(view instanceof TTNativeAdView)){
            viewGroup.removeView(view);
            view.setVisibility(View.VISIBLE);
            // Cleared so that only the wrapper carries the tag the bind methods search for.
            view.setTag(null);
            FrameLayout frameLayout = new TTNativeAdView(activity);
            frameLayout.addView(view);
            frameLayout.setTag(BaseApplication.instance.getResources().getString(tagStringId));
            viewGroup.addView(frameLayout);
        }
        return tagStringId;
    }

    /**
     * Entry point that returns without touching the container when the ad is null, is an express
     * ad, or the container is null. layoutResourseId is passed unchanged to every
     * GMViewBinder.Builder.
     */
    public static void bind(Activity activity, int layoutResourseId, ViewGroup viewGroup, GMNativeAd nativeAd,
                            QfqAdLoader.QfqFeedCallback callback) {
        if (nativeAd == null || nativeAd.isExpressAd() || viewGroup == null) {
            return;
        }
        String message = "bindingNativeAd: " + nativeAd.getAdImageMode();
        int viewId;
        // Modes 5 and 15 share the video path, 2, 3 and 16 use the picture path with different
        // default layouts, and 4 uses the group path. Any other mode matches no case, so nothing
        // is prepared or bound and the container keeps its current content.
        switch (nativeAd.getAdImageMode()) {
            case 5:
            case 15:
                viewId = prepareContainer(activity, viewGroup, R.string.qfq_tag_gm_native_type_video, R.layout.qfq_ad_large_video);
                bindVideo(activity, layoutResourseId, viewGroup, viewId, nativeAd, callback);
                break;
            case 16:
                viewId = prepareContainer(activity, viewGroup, R.string.qfq_tag_gm_native_type_vertical, R.layout.qfq_ad_vertical_pic);
                bindPic(activity, layoutResourseId, viewGroup, viewId, nativeAd, callback);
                break;
            case 2:
                viewId = prepareContainer(activity, viewGroup, R.string.qfq_tag_gm_native_type_small, R.layout.qfq_ad_small_pic);
                bindPic(activity, layoutResourseId, viewGroup, viewId, nativeAd, callback);
                break;
            case 4:
                viewId = prepareContainer(activity, viewGroup, R.string.qfq_tag_gm_native_type_group, R.layout.qfq_ad_group_pic);
                bindGroup(activity, layoutResourseId, viewGroup, viewId, nativeAd, callback);
                break;
            case 3:
                viewId = prepareContainer(activity, viewGroup, R.string.qfq_tag_gm_native_type_large, R.layout.qfq_ad_large_pic);
                bindPic(activity, layoutResourseId, viewGroup, viewId, nativeAd, callback);
                break;
        }
    }

    /**
     * Fields are filled by findViewWithTag lookups inside the item view, and each one is null when
     * the layout has no view with that tag.
     */
    public static class ViewHolder {
        public View callToAction;
        public TextView title;
        public TextView description;
        public TextView source;
        public ImageView icon;
        public ViewGroup logo;
        /**
         * Set by bindPic and bindGroup to the binder handed to registerView.
         */
        public GMViewBinder binder;
        /**
         * Opens the ad's dislike dialog; bindCommon shows or hides it depending on whether the ad
         * offers one.
         */
        public View dislike;

        /**
         * Private constructors limit holder creation to the bind methods of this class.
         */
        private ViewHolder() {
        }
    }

    public static class PicViewHolder extends ViewHolder {
        public ImageView mainImage;

        private PicViewHolder() {
        }
    }

    public static class VideoViewHolder extends ViewHolder {
        /**
         * Found by the video tag and typed as FrameLayout, so whatever view carries that tag has
         * to be a FrameLayout for the assignment to succeed.
         */
        public FrameLayout mediaView;

        private VideoViewHolder() {
        }
    }

    /**
     * groupImage1 also serves as the main image id in the binder.
     */
    public static class GroupViewHolder extends ViewHolder {
        public ImageView groupImage1;
        public ImageView groupImage2;
        public ImageView groupImage3;

        private GroupViewHolder() {
        }
    }

    /**
     * Binds a video ad. It first hides the main-image and group areas, which matters when the item
     * is the catch-all layout holding every mode's views at once. It then ensures a media view
     * exists, collects the tagged child views, and registers the id of each one found before
     * handing off to bindCommon.
     */
    private static void bindVideo(Activity activity, int layoutResourseId, @NonNull View viewGroup, int viewId, @NonNull GMNativeAd nativeAd,
                                       QfqAdLoader.QfqFeedCallback callback) {
        VideoViewHolder vhl = new VideoViewHolder();
        View feedItemView = viewGroup.findViewWithTag(BaseApplication.instance.getResources().getString(viewId));
        View gmMainImage = feedItemView.findViewWithTag(BaseApplication.instance.getResources().getString(R.string.qfq_tag_gm_native_mainImage));
        if (gmMainImage != null) {
            gmMainImage.setVisibility(View.GONE);
        }
        View groupImages = feedItemView.findViewWithTag(BaseApplication.instance.getResources().getString(R.string.qfq_tag_gm_native_group_content));
        if (groupImages != null) {
            groupImages.setVisibility(View.GONE);
        }
        // 全类型布局中没有视频容器时，动态添加 TTMediaView
        if (R.string.qfq_tag_gm_native_type_all == viewId) {
            // Only the catch-all layout gets a media view added on demand; a mode-specific video
            // layout is used as inflated.
            View video = feedItemView.findViewWithTag(BaseApplication.instance.getResources().getString(R.string.qfq_tag_gm_native_video));
            if (video == null) {
                // mediaView is set further down by the video tag, so the inflated qfq_ad_tt_video
                // view has to carry that tag for the media view to be registered.
                ViewGroup mainContent = feedItemView.findViewWithTag(BaseApplication.instance.getResources().getString(R.string.qfq_tag_gm_native_main_content));
                TTMediaView ttMediaView = (TTMediaView) LayoutInflater.from(BaseApplication.instance).inflate(R.layout.qfq_ad_tt_video, mainContent, false);
                // Height is half of the screen width minus 76dp. Example: on a 1080-pixel-wide
                // screen where dpToPx returns 228 for 76dp, (1080 - 228) / 2 = 426 pixels, and
                // integer division drops an odd remainder.
                int containerHeight = (ScreenUtils.getScreenWidth(activity) - ScreenUtils.dpToPx(activity, 76.0F)) / 2;
                // 设置 TTMediaView 的宽度和高度
                ViewGroup.LayoutParams layoutParams = ttMediaView.getLayoutParams();
                // Inflating with mainContent as parent and attachToRoot false gives the view
                // layout params of that parent's type. They are adjusted only when present;
                // otherwise addView applies the parent's default params.
                if (layoutParams != null) {
                    layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
                    layoutParams.height = containerHeight;
                    ttMediaView.setLayoutParams(layoutParams);
                }
                mainContent.addView(ttMediaView);
            }
        }
        // Each lookup searches the whole item subtree by tag string. bindPic and bindGroup use the
        // same tags, so one layout can serve all three paths.
        vhl.title = feedItemView.findViewWithTag(BaseApplication.instance.getResources().getString(R.string.qfq_tag_gm_native_title));
        vhl.source = feedItemView.findViewWithTag(BaseApplication.instance.getResources().getString(R.string.qfq_tag_gm_native_source));
        vhl.description = feedItemView.findViewWithTag(BaseApplication.instance.getResources().getString(R.string.qfq_tag_gm_native_descriptionText));
        vhl.icon = feedItemView.findViewWithTag(BaseApplication.instance.getResources().getString(R.string.qfq_tag_gm_native_iconImage));
        vhl.callToAction = feedItemView.findViewWithTag(BaseApplication.instance.getResources().getString(R.string.qfq_tag_gm_native_callToAction));
        vhl.logo = feedItemView.findViewWithTag(BaseApplication.instance.getResources().getString(R.string.qfq_tag_gm_native_logo));
        vhl.mediaView = feedItemView.findViewWithTag(BaseApplication.instance.getResources().getString(R.string.qfq_tag_gm_native_video));
        vhl.dislike = feedItemView.findViewWithTag(BaseApplication.instance.getResources().getString(R.string.qfq_tag_gm_native_dislike));

        // The builder records the ids returned by getId, so the tagged views need ids of their own
        // for the SDK to locate them inside the registered layout.
        GMViewBinder.Builder builder = new GMViewBinder.Builder(layoutResourseId);
        if (vhl.title != null) {
            builder.titleId(vhl.title.getId());
        }
        if (vhl.source != null) {
            builder.sourceId(vhl.source.getId());
        }
        if (vhl.description != null) {
            builder.descriptionTextId(vhl.description.getId());
        }
        if (vhl.mediaView != null) {
            // Made visible because bindPic and bindGroup hide the same tagged view when the
            // catch-all layout is reused for their modes.
            vhl.mediaView.setVisibility(View.VISIBLE);
            builder.mediaViewIdId(vhl.mediaView.getId());
        }
        if (vhl.callToAction != null) {
            builder.callToActionId(vhl.callToAction.getId());
        }
        if (vhl.icon != null) {
            builder.iconImageId(vhl.icon.getId());
        }
        if (vhl.logo != null) {
            // Cleared of any children left from an earlier bind of the reused layout, then raised
            // to the top of its parent's drawing order so it sits over sibling views.
            vhl.logo.removeAllViews();
            vhl.logo.bringToFront();
            builder.logoLayoutId(vhl.logo.getId());
        }
        bindCommon(activity, viewGroup, viewId, vhl, nativeAd, builder.build(), callback);
    }

    /**
     * Binds single-image ads for the vertical, small and large modes. It hides the group and video
     * areas, shows the main image and registers the found ids. The main image URL is loaded only
     * after bindCommon has registered the views and filled the text.
     */
    private static void bindPic(Activity activity, int layoutResourseId, @NonNull View viewGroup, int viewId, @NonNull GMNativeAd nativeAd,
                                  QfqAdLoader.QfqFeedCallback callback) {
        PicViewHolder phl = new PicViewHolder();
        View feedItemView = viewGroup.findViewWithTag(BaseApplication.instance.getResources().getString(viewId));
        phl.title = feedItemView.findViewWithTag(BaseApplication.instance.getResources().getString(R.string.qfq_tag_gm_native_title));
        phl.source = feedItemView.findViewWithTag(BaseApplication.instance.getResources().getString(R.string.qfq_tag_gm_native_source));
        phl.description = feedItemView.findViewWithTag(BaseApplication.instance.getResources().getString(R.string.qfq_tag_gm_native_descriptionText));
        phl.mainImage = feedItemView.findViewWithTag(BaseApplication.instance.getResources().getString(R.string.qfq_tag_gm_native_mainImage));
        phl.icon = feedItemView.findViewWithTag(BaseApplication.instance.getResources().getString(R.string.qfq_tag_gm_native_iconImage));
        phl.callToAction = feedItemView.findViewWithTag(BaseApplication.instance.getResources().getString(R.string.qfq_tag_gm_native_callToAction));
        phl.logo = feedItemView.findViewWithTag(BaseApplication.instance.getResources().getString(R.string.qfq_tag_gm_native_logo));
        phl.dislike = feedItemView.findViewWithTag(BaseApplication.instance.getResources().getString(R.string.qfq_tag_gm_native_dislike));
        View groupContent = feedItemView.findViewWithTag(BaseApplication.instance.getResources().getString(R.string.qfq_tag_gm_native_group_content));
        // Hidden so the catch-all layout shows only the single picture; in a mode-specific layout
        // these tags can be absent, and the null checks skip them.
        if (groupContent != null) {
            groupContent.setVisibility(View.GONE);
        }
        View video = feedItemView.findViewWithTag(BaseApplication.instance.getResources().getString(R.string.qfq_tag_gm_native_video));
        if (video != null) {
            video.setVisibility(View.GONE);
        }

        GMViewBinder.Builder builder = new GMViewBinder.Builder(layoutResourseId);
        if (phl.title != null) {
            builder.titleId(phl.title.getId());
        }
        if (phl.source != null) {
            builder.sourceId(phl.source.getId());
        }
        if (phl.description != null) {
            builder.descriptionTextId(phl.description.getId());
        }
        if (phl.mainImage != null) {
            // Shown again because bindVideo and bindGroup hide it when the catch-all layout was
            // last used for their modes.
            phl.mainImage.setVisibility(View.VISIBLE);
            builder.mainImageId(phl.mainImage.getId());
        }
        if (phl.callToAction != null) {
            builder.callToActionId(phl.callToAction.getId());
        }
        if (phl.icon != null) {
            builder.iconImageId(phl.icon.getId());
        }
        if (phl.logo != null) {
            phl.logo.removeAllViews();
            phl.logo.bringToFront();
            builder.logoLayoutId(phl.logo.getId());
        }
        GMViewBinder viewBinder = builder.build();
        phl.binder = viewBinder;
        bindCommon(activity, viewGroup, viewId, phl, nativeAd, viewBinder, callback);
        if (nativeAd.getImageUrl() != null) {
            ImageLoadUtil.loadPlainImage(activity, nativeAd.getImageUrl(), phl.mainImage);
        }
    }

    /**
     * Binds three-image ads. For the catch-all layout it shows the group area, then hides the main
     * image and video. It collects views including three group images and registers groupImage1
     * both as the main image and as the first group image.
     */
    private static void bindGroup(Activity activity, int layoutResourseId, @NonNull View viewGroup, int viewId, @NonNull GMNativeAd nativeAd,
                                  QfqAdLoader.QfqFeedCallback callback) {
        GroupViewHolder ghl = new GroupViewHolder();
        View feedItemView = viewGroup.findViewWithTag(BaseApplication.instance.getResources().getString(viewId));
        // 全类型布局需要显示组图区域
        if (R.string.qfq_tag_gm_native_type_all == viewId) {
            // Only the catch-all layout needs this, because bindPic and bindVideo hide the group
            // area in it; a mode-specific group layout is shown as inflated.
            View groupImages = feedItemView.findViewWithTag(BaseApplication.instance.getResources().getString(R.string.qfq_tag_gm_native_group_content));
            groupImages.setVisibility(View.VISIBLE);
        }
        View gmMainImage = feedItemView.findViewWithTag(BaseApplication.instance.getResources().getString(R.string.qfq_tag_gm_native_mainImage));
        if (gmMainImage != null) {
            gmMainImage.setVisibility(View.GONE);
        }
        View video = feedItemView.findViewWithTag(BaseApplication.instance.getResources().getString(R.string.qfq_tag_gm_native_video));
        if (video != null) {
            video.setVisibility(View.GONE);
        }

        ghl.title = feedItemView.findViewWithTag(BaseApplication.instance.getResources().getString(R.string.qfq_tag_gm_native_title));
        ghl.source = feedItemView.findViewWithTag(BaseApplication.instance.getResources().getString(R.string.qfq_tag_gm_native_source));
        ghl.description = feedItemView.findViewWithTag(BaseApplication.instance.getResources().getString(R.string.qfq_tag_gm_native_descriptionText));
        ghl.icon = feedItemView.findViewWithTag(BaseApplication.instance.getResources().getString(R.string.qfq_tag_gm_native_iconImage));
        ghl.callToAction = feedItemView.findViewWithTag(BaseApplication.instance.getResources().getString(R.string.qfq_tag_gm_native_callToAction));
        ghl.logo = feedItemView.findViewWithTag(BaseApplication.instance.getResources().getString(R.string.qfq_tag_gm_native_logo));
        ghl.groupImage1 = feedItemView.findViewWithTag(BaseApplication.instance.getResources().getString(R.string.qfq_tag_gm_native_group_image1));
        ghl.groupImage2 = feedItemView.findViewWithTag(BaseApplication.instance.getResources().getString(R.string.qfq_tag_gm_native_group_image2));
        ghl.groupImage3 = feedItemView.findViewWithTag(BaseApplication.instance.getResources().getString(R.string.qfq_tag_gm_native_group_image3));
        ghl.dislike = feedItemView.findViewWithTag(BaseApplication.instance.getResources().getString(R.string.qfq_tag_gm_native_dislike));

        GMViewBinder.Builder builder = new GMViewBinder.Builder(layoutResourseId);
        if (ghl.title != null) {
            builder.titleId(ghl.title.getId());
        }
        if (ghl.source != null) {
            builder.sourceId(ghl.source.getId());
        }
        if (ghl.description != null) {
            builder.descriptionTextId(ghl.description.getId());
        }
        // Registering the first group image as the main image gives the binder a main image id for
        // group ads too.
        if (ghl.groupImage1 != null) {
            builder.mainImageId(ghl.groupImage1.getId());
        }
        if (ghl.callToAction != null) {
            builder.callToActionId(ghl.callToAction.getId());
        }
        if (ghl.icon != null) {
            builder.iconImageId(ghl.icon.getId());
        }
        if (ghl.logo != null) {
            ghl.logo.removeAllViews();
            ghl.logo.bringToFront();
            builder.logoLayoutId(ghl.logo.getId());
        }

        if (ghl.groupImage1 != null) {
            builder.groupImage1Id(ghl.groupImage1.getId());
        }
        if (ghl.groupImage2 != null) {
            builder.groupImage2Id(ghl.groupImage2.getId());
        }
        if (ghl.groupImage3 != null) {
            builder.groupImage3Id(ghl.groupImage3.getId());
        }
        GMViewBinder viewBinder = builder.build();
        ghl.binder = viewBinder;

        bindCommon(activity, viewGroup, viewId, ghl, nativeAd, viewBinder, callback);
        // Images load only when the list has at least three entries, and only the first three are
        // used. Example: a list of two URLs loads nothing, a list of four loads indices 0 to 2,
        // and a null entry skips only its own view.
        if (nativeAd.getImageList() != null && nativeAd.getImageList().size() >= 3) {
            String url1 = nativeAd.getImageList().get(0);
            String url2 = nativeAd.getImageList().get(1);
            String url3 = nativeAd.getImageList().get(2);
            if (null != url1) {
                ImageLoadUtil.loadPlainImage(activity, url1, ghl.groupImage1);
            }
            if (null != url2) {
                ImageLoadUtil.loadPlainImage(activity, url2, ghl.groupImage2);
            }
            if (null != url3) {
                ImageLoadUtil.loadPlainImage(activity, url3, ghl.groupImage3);
            }
        }
    }

    /**
     * Shared final step of all three bind paths; viewGroup is the outer container given to bind,
     * and viewId is the tag resource id from prepareContainer. It sets up dislike handling, builds
     * the click and creative lists, makes the item visible and registers it with the ad. It then
     * writes title, description, source, icon and call-to-action.
     */
    private static void bindCommon(Activity activity, View viewGroup,  int viewId, ViewHolder holder, GMNativeAd nativeAd, GMViewBinder gmViewBinder,
                                   QfqAdLoader.QfqFeedCallback callback) {
        String message = "bindData dislike: " + nativeAd.hasDislike();
        // The dislike view is shown only when the ad reports one. It is hidden otherwise so a
        // reused layout does not keep a button from the previous ad.
        if (nativeAd.hasDislike()) {
            if (holder.dislike != null) {
                // The dialog object is obtained once per bind and captured by the click listener;
                // when it is null a click does nothing.
                GMAdDislike gmAdDislike = nativeAd.getDislikeDialog(activity);
                holder.dislike.setVisibility(View.VISIBLE);
                holder.dislike.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (gmAdDislike != null) {
                            // A fresh callback is attached on every click, right after the dialog
                            // is shown.
                            gmAdDislike.showDislikeDialog();
                            gmAdDislike.setDislikeCallback(new GMDislikeCallback() {

                                @Override
                                public void onShow() {
                                }

                                @Override
                                public void onSelected(int i, String s) {
                                    if (viewGroup != null) {
                                        // Choosing a reason hides the whole outer container, not
                                        // just the item view. Only a QfqNativeFeedCallback
                                        // receives onDislike; other callback types are not
                                        // notified.
                                        viewGroup.setVisibility(View.GONE);
                                    }
                                    if (callback != null && callback instanceof QfqAdLoader.QfqNativeFeedCallback) {
                                        ((QfqAdLoader.QfqNativeFeedCallback) callback).onDislike();
                                    }
                                }

                                @Override
                                public void onCancel() {
                                }

                                @Override
                                public void onRefuse() {

                                }
                            });
                        }
                    }
                });
            }
        } else {
            if (holder.dislike != null) {
                holder.dislike.setVisibility(View.GONE);
            }
        }
        // Views that trigger the ad's normal click: the container itself plus the text and image
        // views the holder found. The holder subtype decides which media views are added, so each
        // mode adds only its own.
        List<View> clickViewList = new ArrayList<>();
        clickViewList.add(viewGroup);
        if (holder.source != null) {
            clickViewList.add(holder.source);
        }
        clickViewList.add(holder.title);
        clickViewList.add(holder.description);
        if (holder.icon != null) {
            clickViewList.add(holder.icon);
        }
        if (holder instanceof PicViewHolder) {
            clickViewList.add(((PicViewHolder)holder).mainImage);
        } else if (holder instanceof VideoViewHolder) {
            clickViewList.add(((VideoViewHolder)holder).mediaView);
        } else if (holder instanceof GroupViewHolder) {
            clickViewList.add(((GroupViewHolder)holder).groupImage1);
            clickViewList.add(((GroupViewHolder)holder).groupImage2);
            clickViewList.add(((GroupViewHolder)holder).groupImage3);
        }
        // The call-to-action goes in a separate creative list, apart from the ordinary click
        // views.
        List<View> creativeViewList = new ArrayList<>();
        creativeViewList.add(holder.callToAction);

        // Looked up again by the same tag the mode-specific bind method used. registerView needs
        // it as a ViewGroup, which the TTNativeAdView wrapper from prepareContainer provides when
        // it wraps.
        View feedItemView = viewGroup.findViewWithTag(BaseApplication.instance.getResources().getString(viewId));
        // Made visible and registered first; the text, icon and call-to-action are written after
        // registration.
        feedItemView.setVisibility(View.VISIBLE);
        nativeAd.registerView((ViewGroup) feedItemView, clickViewList, creativeViewList, gmViewBinder);
        if (holder.title != null) {
            holder.title.setText(nativeAd.getTitle());
        }
        if (holder.description != null) {
            holder.description.setText(nativeAd.getDescription());
        }
        if (holder.source != null) {
            // An empty or null source falls back to a fixed label, so the source view is never
            // left blank.
            holder.source.setText(TextUtils.isEmpty(nativeAd.getSource()) ? "广告来源" : nativeAd.getSource());
        }
        String iconUrl = nativeAd.getIconUrl();
        // Loaded only for a non-null URL, while an empty string is still passed to the loader.
        if (iconUrl != null) {
            ImageLoadUtil.loadPlainImage(activity, iconUrl, holder.icon);
        }
        // The call-to-action is shown and labelled by interaction type. Types 2 and 3 use the ad's
        // action text or one fallback label, 4 uses the action text or a different fallback, and 5
        // always shows a fixed label and ignores the action text. Every other type hides the view.
        if (holder.callToAction != null) {
            int interactionType = nativeAd.getInteractionType();
            switch (interactionType) {
                case 2:
                case 3:
                    holder.callToAction.setVisibility(View.VISIBLE);
                    // Button is a TextView subclass, so both branches set the same text. A
                    // call-to-action that is not a TextView is still made visible but keeps its
                    // own content.
                    if (holder.callToAction instanceof Button) {
                        ((Button) holder.callToAction).setText(!TextUtils.isEmpty(nativeAd.getActionText()) ? nativeAd.getActionText() : "查看详情");
                    } else if (holder.callToAction instanceof TextView) {
                        ((TextView) holder.callToAction).setText(!TextUtils.isEmpty(nativeAd.getActionText()) ? nativeAd.getActionText() : "查看详情");
                    }
                    break;
                case 4:
                    holder.callToAction.setVisibility(View.VISIBLE);
                    if (holder.callToAction instanceof Button) {
                        ((Button) holder.callToAction).setText(!TextUtils.isEmpty(nativeAd.getActionText()) ? nativeAd.getActionText() : "立即下载");
                    } else if (holder.callToAction instanceof TextView) {
                        ((TextView) holder.callToAction).setText(!TextUtils.isEmpty(nativeAd.getActionText()) ? nativeAd.getActionText() : "立即下载");
                    }
                    break;
                case 5:
                    holder.callToAction.setVisibility(View.VISIBLE);
                    if (holder.callToAction instanceof Button) {
                        ((Button) holder.callToAction).setText("立即拨打");
                    } else if (holder.callToAction instanceof TextView) {
                        ((TextView) holder.callToAction).setText("立即拨打");
                    }
                    break;
                default:
                    holder.callToAction.setVisibility(View.GONE);
            }
        }
    }
}
