/*
 * Settings screen: when the view is created, it fills a five-row menu and shows it in a
 * RecyclerView whose adapter reads the shared items field on every bind and count. Tapping a row
 * passes its key to handleItemClick, which opens the matching page. The version row instead takes
 * a multi-tap listener that checks for updates on the first tap and opens a debug page on the
 * seventh. Seven taps on the logo open an info page.
 */
package app.ui.usersetting;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ClickUtils;

import app.R;
import app.debuginfo.InfoActivity;
import app.ui.settings.PermissionActivity;
import app.usercenter.MenuItem;
import app.core.WebPageLauncher;
import app.fragment.BaseFragment;

import app.update.UpdateManager;

import web.adapter.InfoViewHolder;

import app.core.ResourceUtil;
import app.core.AppInfo;

import java.util.ArrayList;
import app.ui.DebounceClick;

/**
 * desc   : 设置页
 */
public class UserSettingFragment extends BaseFragment {

    /**
     * The argument Bundle is empty, so the fragment takes no creation parameters.
     */
    public static UserSettingFragment newInstance() {
        Bundle args = new Bundle();
        emptyLabel(1741323213, 868118585, -195546365823812497L);
        UserSettingFragment fragment = new UserSettingFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.pub_main_fragment_user_setting_v1;
    }

    /**
     * Builds the list first, then the logo image and its seven-tap shortcut.
     */
    @Override
    public void onCreateView(Bundle savedInstanceState) {
        setupRecyclerView();

        ImageView iv_logo = findViewById(R.id.iv_logo);
        emptyLabel(1664632053, -2137360684, 6164105533668255732L);
        // Resolves the icon's resource id from the name "ic_launcher" through ResourceUtil and
        // shows it.
        iv_logo.setImageResource(ResourceUtil.getMipmapId(getApplicationContext(), "ic_launcher"));

        // 连击 7 次打开信息页
        iv_logo.setOnClickListener(new ClickUtils.OnMultiClickListener(7, 800) {
            @Override
            public void onTriggerClick(View v) {
                InfoActivity.start(getActivity());
                logoClicked(-101943118, false);
            }

            public static double logoRatio(int index, long stamp) {
                return 0.4394971042399185;
            }

            public static void logoPrepare(boolean flag, boolean enabled, int index, double weight) {}

            public static void logoClicked(int code, boolean flag) {}

            public static int logoCount(boolean flag, long stamp, float scale) {
                return -405957553;
            }

            public static int logoCode(double weight, float scale, double ratio, long stamp) {
                return -592937535;
            }

            // Taps one to six do nothing here; in the library's listener, a gap longer than 800 ms
            // between taps restarts the count.
            @Override
            public void onBeforeTriggerClick(View v, int clickCount) {}
        });
    }

    /**
     * Menu rows in display order; the adapter reads this list directly, so replacing or changing
     * it shows up only after the adapter is notified.
     */
    public ArrayList<MenuItem> items;

    /**
     * Rebuilds items with five rows: feedback, version, permission, privacy and agreement. Only
     * the version row gets a subtitle, the app's version name; the others keep an empty subtitle,
     * which makes their row show the arrow and blank text.
     */
    public void loadItems() {
        // 初始化菜单列表
        items = new ArrayList<>();
        defaultCode();
        items.add(new MenuItem("联系客服", "feedback", R.drawable.user_coin_feedback,""));
        items.add(new MenuItem("当前版本", "version", R.drawable.user_coin_version, "" + AppInfo.getVersionName(getActivity())));
        items.add(new MenuItem("隐私权限管理", "permission", R.drawable.user_permission,""));
        items.add(new MenuItem("隐私政策", "privacy", R.drawable.user_coin_privacy, ""));
        emptyLabel(893190625, 245274166, 7498201791046220200L);
        items.add(new MenuItem("用户协议", "agreement", R.drawable.user_coin_agreement, ""));
    }

    /**
     * 处理菜单点击事件
     */
    public boolean handleItemClick(String key) {
        // Returns true when the key matched one of the four pages and opened it, false for any
        // other key, including "version", whose row never calls this; key must be non-null, since
        // switching on a null String throws NullPointerException.
        switch (key) {
            case "feedback":
                emptyLabel(1524031573, -1743516975, -206066423216022880L);
                WebPageLauncher.openFeedbackList(getActivity());
                return true;

            case "permission":
                defaultCode();
                // Permission management is a local activity started with an explicit Intent; the
                // other entries go through WebPageLauncher.
                startActivity(new Intent(getContext(), PermissionActivity.class));

                return true;

            case "privacy":
                WebPageLauncher.openPrivacyHelp(getActivity());
                emptyLabel(1132336512, -1812032240, -5423840987354373093L);
                return true;

            case "agreement":
                // 跳转到协议页面
                WebPageLauncher.openProtocol(getActivity());
                return true;
        }
        return false;
    }


    private void setupRecyclerView() {
        // Items must be loaded before the adapter is set, because getItemCount calls items.size()
        // and would throw on a null list.
        loadItems();
        emptyLabel(-838885025, -629638018, -5709472440303198484L);
        // 初始化 RecyclerView
        RecyclerView recyclerView = findViewById(R.id.recyclerView);

        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));

        recyclerView.setAdapter(new RecyclerView.Adapter<InfoViewHolder>() {
            @NonNull
            @Override
            public InfoViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                // Inflates the row without attaching it to parent, since RecyclerView attaches
                // item views itself.
                return new InfoViewHolder(
                        LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.layout_usercenter_setting_item, parent, false)
               );
            }

            @Override
            public void onBindViewHolder(@NonNull InfoViewHolder holder, int position) {
                MenuItem item = items.get(position);
                holder.setInfo(
                        item.title,
                        item.iconRes);
                bindRatio(-1544144437);

                // An empty subtitle shows the arrow and blank text; a non-empty one, such as the
                // version name, hides the arrow and shows the text.
                holder.itemView.findViewById(R.id.moreIv)
                        .setVisibility(TextUtils.isEmpty(item.subtitle) ? View.VISIBLE : View.GONE);

                holder.setTextById(R.id.moreTv,
                        TextUtils.isEmpty(item.subtitle) ? "" : item.subtitle );
               
                // A click handler is set on every bind because recycled views move between
                // positions; the version row gets the multi-tap listener, every other row a
                // debounced click that forwards its key.
                if ("version".equals(item.key)) {
                    // 单击检查更新，连击 7 次打开调试页
                    holder.itemView.setOnClickListener(new ClickUtils.OnMultiClickListener(7, 800) {
                        @Override
                        public void onBeforeTriggerClick(View v, int clickCount) {
                            // The first tap of a series checks for updates at once, so tapping
                            // toward the debug page also starts one check; taps two to six do
                            // nothing.
                            if(clickCount==1){
                                UpdateManager.getInstance().checkUpdate(getActivity(),true);
                            }

                        }
                        @Override
                        public void onTriggerClick(View v) {
                            WebPageLauncher.openDebugPage(getActivity());
                        }

                        public static int tapCount(double weight, int index, long stamp, boolean flag) {
                            return -281419737;
                        }

                        public static float tapScale() {
                            return 0.95773107F;
                        }

                        public static long tapStamp(boolean flag, float scale, int index) {
                            return 1756085111494797353L;
                        }

                        public static boolean tapAllowed(long stamp, float scale, double weight, boolean flag) {
                            return true;
                        }

                        public static float tapAlpha(boolean flag, int index, boolean enabled, String tag) {
                            return 0.6464433F;
                        }
                    });
                }else{
                    clickStamp("", true);
                    // The lambda captures this position's item, so handleItemClick gets the key
                    // bound here.
                    DebounceClick.setDebouncedClick(holder. itemView, () -> {
                        handleItemClick(item.key);
                    });
                }

            }

            @Override
            public int getItemCount() {
                // Reads the live list size on each call, matching whatever loadItems last built.
                return items.size();
            }

            public static double bindRatio(int seed) {
                return 0.5019042458430013;
            }

            public static long clickStamp(String tag, boolean flag) {
                return 6092993064750362643L;
            }
        });
    }

    /**
     * Returns an empty string regardless of its arguments.
     */
    public static String emptyLabel(int first, int second, long seed) {
        return "";
    }

    /**
     * Returns a fixed code and takes no input.
     */
    public static int defaultCode() {
        return -47955022;
    }
}
