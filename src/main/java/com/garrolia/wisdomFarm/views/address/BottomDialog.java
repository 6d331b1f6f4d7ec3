/*
 * Drives a province → city → county picker inside a dialog built from code views. Per-level state
 * lives in arrays indexed by level: lists holds each fetched list and selected the chosen row,
 * while level marks the one on screen. request clears a level, shows the loading text and asks the
 * provider; replies return through onData on the main thread, and only the newest request counts.
 * onItemSelected stores a choice, clears every deeper level and requests the next one, or reports
 * the address at the county level; updateTabs redraws the tabs from this state.
 */
package com.garrolia.wisdomFarm.views.address;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.os.Looper;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * 底部弹出的省 → 市 → 区县选择器。
 * 列表由 AddressProvider 按级提供：设置 provider 时要省，选了省再按省名要市，选了市再按市名要区县。
 * 选完区县（或下一级没有数据）时回调 OnAddressSelectedListener，缺的级为 null；关闭由调用方决定。
 * 上方的三个标签显示已选的省、市、区县，点一个可回到那一级重新选。
 */
public class BottomDialog extends Dialog {
    private static final int PROVINCE = 0;
    private static final int CITY = 1;
    private static final int COUNTY = 2;

    /**
     * Posts provider replies that arrive on other threads.
     */
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    private AddressProvider addressProvider;
    private OnAddressSelectedListener onAddressSelectedListener;

    /** 三级各自的列表（未取到为 null）和选中的位置（未选为 -1） */
    @SuppressWarnings("unchecked")
    private final List<AddressBean>[] lists = new List[3];
    /**
     * selected[i] indexes into lists[i]; -1 means nothing is chosen at that level.
     */
    private final int[] selected = {-1, -1, -1};
    /** 正在显示的一级 */
    private int level = PROVINCE;
    /** 每发出一次请求加一；回来的数据只认最后一次请求的 */
    private int requestSerial;

    private final TextView[] tabs = new TextView[3];
    private final TextView tvLoading;
    private final ListView listView;
    private final AddressAdapter adapter = new AddressAdapter();

    public BottomDialog(Context context) {
        super(context);
        // Must run before setContentView, which Android requires for window features.
        requestWindowFeature(Window.FEATURE_NO_TITLE);

        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);

        TextView title = new TextView(context);
        title.setText("所在地区");
        title.setGravity(Gravity.CENTER);
        title.setTextColor(Color.parseColor("#333333"));
        title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        root.addView(title, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dp(45)));

        LinearLayout tabRow = new LinearLayout(context);
        tabRow.setOrientation(LinearLayout.HORIZONTAL);
        tabRow.setPadding(dp(10), 0, dp(10), 0);
        for (int i = 0; i < tabs.length; i++) {
            final int tabLevel = i;
            TextView tab = new TextView(context);
            tab.setGravity(Gravity.CENTER);
            tab.setSingleLine(true);
            tab.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            tab.setPadding(dp(8), 0, dp(8), 0);
            // Jumps back to that level; showLevel ignores a level whose list isn't loaded.
            tab.setOnClickListener(v -> showLevel(tabLevel));
            tabRow.addView(tab, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, dp(40)));
            tabs[i] = tab;
        }
        root.addView(tabRow, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));

        View line = new View(context);
        line.setBackgroundColor(Color.parseColor("#E1E1E3"));
        root.addView(line, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1));

        tvLoading = new TextView(context);
        tvLoading.setText("加载中…");
        tvLoading.setGravity(Gravity.CENTER);
        tvLoading.setTextColor(Color.parseColor("#8F8F8F"));
        root.addView(tvLoading, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dp(40)));

        listView = new ListView(context);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener((parent, view, position, id) -> onItemSelected(position));
        root.addView(listView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dp(300)));

        setContentView(root);
        Window window = getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setGravity(Gravity.BOTTOM);
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
            lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            window.setAttributes(lp);
        }
        // With level at PROVINCE and nothing selected, this shows the first tab as the prompt and
        // hides the other two.
        updateTabs();
    }

    /**
     * 设置数据来源，并马上要省的列表。
     */
    public void setAddressProvider(AddressProvider addressProvider) {
        this.addressProvider = addressProvider;
        // Setting a provider again discards every level and starts over from provinces.
        for (int i = PROVINCE; i <= COUNTY; i++) {
            lists[i] = null;
            selected[i] = -1;
        }
        request(PROVINCE, null);
    }

    public void setOnAddressSelectedListener(OnAddressSelectedListener onAddressSelectedListener) {
        this.onAddressSelectedListener = onAddressSelectedListener;
    }

    /** 向 provider 要 target 这一级的列表；parentName 是上一级所选项的名字 */
    private void request(final int target, String parentName) {
        level = target;
        // Nulling the list marks the level as not loaded, so showLevel, selectedBean and
        // onItemSelected ignore it while the reply is pending.
        lists[target] = null;
        // Example: picking province A and then quickly B issues requests 2 and 3; if A's cities
        // arrive last, their serial 2 no longer matches 3 and onData drops them.
        final int serial = ++requestSerial;
        tvLoading.setVisibility(View.VISIBLE);
        // An empty adapter keeps the previous level's rows from being tapped meanwhile.
        adapter.setData(null);
        updateTabs();
        // Without a provider the dialog stays in the loading state until setAddressProvider is
        // called.
        if (addressProvider == null) {
            return;
        }
        // The receiver remembers serial and target; runOnMain moves the reply to the main thread
        // before onData touches views.
        AddressProvider.AddressReceiver<AddressBean> receiver = data -> runOnMain(() -> onData(serial, target, data));
        switch (target) {
            case PROVINCE:
                addressProvider.provideProvinces(receiver);
                break;
            case CITY:
                addressProvider.provideCitiesWith(parentName, receiver);
                break;
            default:
                addressProvider.provideCountiesWith(parentName, receiver);
                break;
        }
    }

    private void onData(int serial, int target, List<AddressBean> data) {
        if (serial != requestSerial) {
            return;
        }
        // A null reply counts as empty, and a copy is stored so the provider's list can change
        // without affecting the dialog.
        List<AddressBean> list = data == null ? new ArrayList<>() : new ArrayList<>(data);
        lists[target] = list;
        tvLoading.setVisibility(View.GONE);
        // E.g. a city with no counties reports province, city and a null county; an empty province
        // list is simply shown empty.
        if (list.isEmpty() && target > PROVINCE) {
            // 下一级没有数据：已选的就是完整的地址
            notifySelected();
            return;
        }
        showLevel(target);
    }

    private void onItemSelected(int position) {
        List<AddressBean> list = lists[level];
        // Ignores taps while the level isn't loaded or outside its list.
        if (list == null || position < 0 || position >= list.size()) {
            return;
        }
        selected[level] = position;
        // Clearing deeper levels keeps an old city or county from being reported with a new
        // province.
        for (int i = level + 1; i <= COUNTY; i++) {
            lists[i] = null;
            selected[i] = -1;
        }
        // At the county level nothing more is fetched: the tabs and row colors are refreshed and
        // the full address is reported, while the dialog stays open.
        if (level == COUNTY) {
            updateTabs();
            adapter.notifyDataSetChanged();
            notifySelected();
        } else {
            // The next level is requested by the chosen item's name.
            request(level + 1, list.get(position).getName());
        }
    }

    /** 显示已取到的某一级 */
    private void showLevel(int target) {
        if (lists[target] == null) {
            return;
        }
        level = target;
        tvLoading.setVisibility(View.GONE);
        adapter.setData(lists[target]);
        if (selected[target] >= 0) {
            // Scrolls back to the row chosen earlier at this level.
            listView.setSelection(selected[target]);
        }
        updateTabs();
    }

    private void notifySelected() {
        if (onAddressSelectedListener != null) {
            // Can fire more than once, each time the user completes a new choice.
            onAddressSelectedListener.onAddressSelected(selectedBean(PROVINCE), selectedBean(CITY), selectedBean(COUNTY));
        }
    }

    private AddressBean selectedBean(int target) {
        List<AddressBean> list = lists[target];
        int position = selected[target];
        // Null when the level isn't loaded, nothing is chosen, or the position is out of range.
        return list == null || position < 0 || position >= list.size() ? null : list.get(position);
    }

    /** 已选的级显示所选名字，正在选的一级显示“请选择”，更深的级隐藏 */
    private void updateTabs() {
        for (int i = PROVINCE; i <= COUNTY; i++) {
            AddressBean bean = selectedBean(i);
            TextView tab = tabs[i];
            // E.g. at CITY with a province chosen: tab 0 shows its name, tab 1 the prompt, tab 2
            // is hidden; only the current level's tab is orange.
            if (i == level && bean == null) {
                tab.setText("请选择");
                tab.setVisibility(View.VISIBLE);
            } else if (bean != null) {
                tab.setText(bean.getName());
                tab.setVisibility(View.VISIBLE);
            } else {
                tab.setVisibility(View.GONE);
            }
            tab.setTextColor(i == level ? Color.parseColor("#FF5000") : Color.parseColor("#333333"));
        }
    }

    private void runOnMain(Runnable runnable) {
        // On the main thread the runnable runs at once, so a provider answering synchronously
        // fills the list inside the request call.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            runnable.run();
        } else {
            mainHandler.post(runnable);
        }
    }

    private int dp(float value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value,
                getContext().getResources().getDisplayMetrics());
    }

    public interface OnAddressSelectedListener {
        void onAddressSelected(AddressBean province, AddressBean city, AddressBean county);
    }

    /**
     * Rows read the dialog's current level and selected array to mark the chosen one.
     */
    private class AddressAdapter extends BaseAdapter {
        private List<AddressBean> data;

        void setData(List<AddressBean> data) {
            this.data = data;
            notifyDataSetChanged();
        }

        @Override
        public int getCount() {
            return data == null ? 0 : data.size();
        }

        @Override
        public AddressBean getItem(int position) {
            return data.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // A recycled row is reused when it is a TextView; every property is set again, so a
            // reused row keeps nothing from its earlier item.
            TextView textView = convertView instanceof TextView ? (TextView) convertView : new TextView(parent.getContext());
            textView.setGravity(Gravity.CENTER_VERTICAL);
            textView.setPadding(dp(18), 0, dp(18), 0);
            textView.setMinHeight(dp(44));
            textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            textView.setText(getItem(position).getName());
            boolean isSelected = position == selected[level];
            textView.setTextColor(isSelected ? Color.parseColor("#FF5000") : Color.parseColor("#333333"));
            return textView;
        }
    }
}
