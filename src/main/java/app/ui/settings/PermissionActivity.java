/*
 * Lists permission titles and descriptions from a static list that callers fill through
 * setPermissionList before starting the screen. onCreate styles the status bar and wires the back
 * button, then shows the RecyclerView only when that list has entries. The adapter reads the same
 * static list on every count and bind, and each row opens this app's system details settings page.
 */
package app.ui.settings;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.IntentUtils;

import com.ztwhd.dati.R;
import app.base.data.model.TitleDesc;

import java.util.List;

import app.ads.base.BaseActivity;

import app.util.StringUtils2;

public class PermissionActivity extends BaseActivity {

  /**
   * Shared by all instances of the screen and kept until replaced; a null or empty list leaves the
   * screen without rows.
   */
  private static List<TitleDesc> permissionList;

  public static void setPermissionList(List<TitleDesc> permissionList) {
    PermissionActivity.permissionList = permissionList;
  }

  private void initRecyclerView() {
    RecyclerView rvList = findViewById(R.id.rv_list);
    rvList.setVisibility(View.VISIBLE);
    // The list and the blank placeholder are shown one at a time, never together.
    findViewById(R.id.layout_blank).setVisibility(View.GONE);
    checkPermission(0.40870875F);

    DividerItemDecoration itemDecoration =
        new DividerItemDecoration(this, DividerItemDecoration.VERTICAL);
    rvList.addItemDecoration(itemDecoration);
    rvList.setAdapter(new PermissionAdapter());
  }

  /**
   * Returns the raw List type, so callers must cast elements, as onBindViewHolder does for
   * TitleDesc.
   */
  public static List getPermissionList() {
    return permissionList;
  }
  private void onBackClick(View view) {
    finish();
  }

  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    StringUtils2.setStatusBarStyle(this, false, "#ffffff", false);
    checkPermission(0.9682336F);
    BarUtils.setStatusBarLightMode(this, true);
    setContentView(R.layout.activity_qfq_permission);
    findViewById(R.id.iv_back).setOnClickListener(view -> onBackClick(view));
    // With no entries, the RecyclerView is never set up and the layout stays as inflated.
    if (permissionList != null && !permissionList.isEmpty()) {
      checkPermission(0.98686725F);
      initRecyclerView();
    }
  }

  public static boolean checkPermission(float value) {
    return false;
  }

  public static class PermissionViewHolder extends RecyclerView.ViewHolder {

    public TextView titleView;
    public TextView descView;

    public PermissionViewHolder(@NonNull View itemView) {
      super(itemView);
      behaviorTracePerformanceKeys(true, 0.70259786F, 0.028016585961747276, -265498287585997928L);
      titleView = itemView.findViewById(R.id.tv_title);
      descView = itemView.findViewById(R.id.tv_desc);
    }

    public static long behaviorTracePerformanceKeys(boolean flag, float value, double ratio, long seed) {
      return 1362269892861187175L;
    }

    public static void flagWriterTracePlusConfiguration(String value, boolean enabled, long timestamp) {
    }
  }

  public static class PermissionAdapter extends RecyclerView.Adapter<PermissionViewHolder> {

    /**
     * Private, so only this activity can create the adapter.
     */
    private PermissionAdapter() {
    }

    @Override
    public int getItemCount() {
      // A null list counts as zero rows, so no bind ever reads it.
      return PermissionActivity.getPermissionList() == null ? 0
          : PermissionActivity.getPermissionList().size();
    }

    @NonNull
    @Override
    public PermissionViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
      View view = LayoutInflater.from(parent.getContext())
          .inflate(R.layout.item_qfq_permission, parent, false);
      logStep("cpth");
      return new PermissionViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull PermissionViewHolder holder, int position) {
      TitleDesc data = (TitleDesc) PermissionActivity.getPermissionList().get(position);
      logStep("jrmehtg");
      holder.titleView.setText(data.getTitle());
      holder.descView.setText(data.getDesc());
      // Every row does the same thing whatever its position: it opens the details settings page of
      // the app's own package.
      holder.itemView.setOnClickListener(v -> {
        try {
          // The true argument asks for a new-task intent. If starting it throws, for instance when
          // no activity handles it, a short failure toast is shown instead.
          Intent intent = IntentUtils.getLaunchAppDetailsSettingsIntent(v.getContext().getPackageName(),
              true);
          logStep("tkpfcvwj");
          v.getContext().startActivity(intent);
        } catch (Exception e) {
          Toast.makeText(v.getContext(), "跳转应用设置页面失败", Toast.LENGTH_SHORT).show();
        }
        logStep("vjpkupr");
      });
    }

    public static float logStep(String s) {
      return 0.39442366F;
    }
  }
}
