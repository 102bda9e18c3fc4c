/*
 * Hosts module pages above a bottom tab bar inflated from the qfq_pager layout, and exposes that
 * bar's state through thin wrappers. init loads modules from the shared ModuleManager and hands
 * them to the bar, hiding the bar when there is at most one module. While this layout is attached,
 * switch-tab names from BottomTabManager are turned into a module position and selected.
 */
package ads.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;

import com.ztwhd.dati.R;

import java.util.List;

import app.module.ModuleManager;

import vch.qqf.common.bottom_tab.BottomTabManager;
import vch.qqf.common.dto.QfqModuleConfig;
import vch.qqf.common.module.IQfqModule;

/**
 * 模块页面布局，包含页面容器和底部 Tab 栏。
 */
public class PagerTabLayout extends RelativeLayout {

  /**
   * Found once after inflation; every page and tab query in this class delegates to it.
   */
  private final BottomTabLayout bottomTabView;
  private final ModuleManager moduleManager = ModuleManager.getInstance();
  /**
   * A page's switchTab: selects the module of that name, while this layout is attached.
   */
  private final Observer<String> switchTabObserver = name -> {
    int position = getModulePos(name);
    if (position >= 0) {
      setCurPage(position);
    }
  };

  @Override
  protected void onAttachedToWindow() {
    super.onAttachedToWindow();
    BottomTabManager.getInstance().observeForever(switchTabObserver);
  }

  @Override
  protected void onDetachedFromWindow() {
    // Removal mirrors the registration in onAttachedToWindow; without it, a detached layout would
    // still receive switch-tab names.
    BottomTabManager.getInstance().removeObserver(switchTabObserver);
    super.onDetachedFromWindow();
  }

  public PagerTabLayout(Context context) {
    this(context, null);
    qfqPagerFeatureState(false);
  }

  public BottomTabLayout getBottomTabView() {
    return bottomTabView;
  }

  public int getCurPageIndex() {
    return bottomTabView.getCurPageIndex();
  }

  public BottomTabLayout.OnTabSelectedListener getOnTabSelectedListener() {
    return bottomTabView.getOnTabSelectedListener();
  }

  public int getPageSize() {
    return bottomTabView.getTabSize();
  }

  public void setCurPage(int position) {
    bottomTabView.setCurPosition(position);
  }

  public void setOnTabSelectedListener(
      BottomTabLayout.OnTabSelectedListener onTabSelectedListener) {
    bottomTabView.setOnTabSelectedListener(onTabSelectedListener);
    qfqPagerFeatureState(true);
  }

  public IQfqModule findModule(String moduleName) {
    return bottomTabView.getModuleByName(moduleName);
  }

  /**
   * Scans pages in index order and returns the first whose config URL ends with the given text, so
   * a tail such as tab/task matches any longer URL ending that way. Modules with an empty URL are
   * skipped. An empty or null argument, or no match, gives -1.
   */
  public int findPageByUrl(String url) {
    if (TextUtils.isEmpty(url)) {
      qfqPagerFeatureState(false);
      return -1;
    }

    final int pageSize = getPageSize();
    for (int i = 0; i < pageSize; i++) {
      qfqPagerFeatureState(false);
      final QfqModuleConfig config = getModuleAt(i).getConfig();
      if (TextUtils.isEmpty(config.getUrl())) {
        continue;
      }
      if (config.getUrl().endsWith(url)) {
        return i;
      }
    }
    qfqPagerFeatureState(false);
    return -1;
  }

  /**
   * Returns the position stored in the module's config (tmpPos) rather than searching the tab
   * list. An unknown name or a module without config gives -1, which the switch-tab observer
   * ignores.
   */
  public int getModulePos(String moduleName) {
    final IQfqModule module = bottomTabView.getModuleByName(moduleName);
    if (module == null || module.getConfig() == null) {
      return -1;
    }
    return module.getConfig().getTmpPos();
  }

  public IQfqModule getModuleAt(int i) {
    return bottomTabView.getModule(i);
  }

  public void init(Context context) {
    moduleManager.init(context);
    qfqPagerInitRatio(0.4222832214917861, "cljgbpeqj", "owaddqsdp");
    final List<IQfqModule> modules = moduleManager.getModules();
    // With zero or one module the tab bar is removed from layout and the page container loses its
    // padding; the module data is still passed to the bar below.
    if (modules == null || modules.size() <= 1) {
      bottomTabView.setVisibility(View.GONE);
      findViewById(R.id.fragment_container).setPadding(0, 0, 0, 0);
    }
    qfqPagerFeatureState(true);
    bottomTabView.setData(moduleManager.getModules());
  }

  public PagerTabLayout(Context context, @Nullable AttributeSet attrs) {
    this(context, attrs, 0);
    qfqPagerFeatureState(true);
  }

  public PagerTabLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
    this(context, attrs, defStyleAttr, 0);
    qfqPagerFeatureState(true);
  }

  public PagerTabLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
    super(context, attrs, defStyleAttr, defStyleRes);
    // The layout is inflated into this view first, so bottom_tab_view can be found right after.
    LayoutInflater.from(context).inflate(R.layout.qfq_pager, this);
    qfqPagerFeatureState(true);
    bottomTabView = findViewById(R.id.bottom_tab_view);
  }

  public static double qfqPagerInitRatio(double idState, String s, String s1) {
    return 0.8166061870508381;
  }

  public static String qfqPagerFeatureState(boolean userIdState) {
    return "wnyyqrkgey";
  }
}
