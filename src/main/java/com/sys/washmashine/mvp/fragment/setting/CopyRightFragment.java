package com.sys.washmashine.mvp.fragment.setting;

import android.os.Bundle;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.sys.washmashine.R;
import com.sys.washmashine.bean.common.CopyRight;
import com.sys.washmashine.mvp.fragment.base.BaseFragment;
import com.sys.washmashine.ui.adapter.CopyRightAdapter;

import java.util.ArrayList;
import java.util.List;

public class CopyRightFragment extends BaseFragment {
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    /**
     * Filled only in the constructor, so a recreated view shows the same nine entries and none
     * twice.
     */
    private List<CopyRight> copyrights = new ArrayList<>();

    public CopyRightFragment() {
        copyrights.add(new CopyRight("EventBus", "Apache V2.0", "https://github.com/greenrobot/EventBus", "http://www.apache.org/licenses/LICENSE-2.0.html", false));
        copyrights.add(new CopyRight("okHttp", "Apache V2.0", "https://github.com/square/okhttp", "http://www.apache.org/licenses/LICENSE-2.0.html", false));
        copyrights.add(new CopyRight("okio", "Apache V2.0", "http://square.github.io/okio/1.x/okio/", "http://www.apache.org/licenses/LICENSE-2.0.html", false));
        copyrights.add(new CopyRight("Retrofit", "Apache V2.0", "https://github.com/square/retrofit", "http://www.apache.org/licenses/LICENSE-2.0.html", false));
        copyrights.add(new CopyRight("gson", "Apache V2.0", "https://github.com/google/gson", "http://www.apache.org/licenses/LICENSE-2.0.html", false));
        copyrights.add(new CopyRight("FinestWebView", "MIT", "https://github.com/TheFinestArtist/FinestWebView-Android", "https://opensource.org/licenses/MIT", false));
        // Java joins the two literals into the same license address that the other Apache entries
        // use.
        copyrights.add(new CopyRight("ProgressRoundButton", "Apache V2.0", "https://github.com/cctanfujun/ProgressRoundButton", "http://www.apache.org" +
                "/licenses/LICENSE-2.0.html", false));
        copyrights.add(new CopyRight("WheelPicker", "Apache V2.0", "https://github.com/AigeStudio/WheelPicker", "http://www.apache.org/licenses/LICENSE-2.0.html", false));
        copyrights.add(new CopyRight("Glide", "MIT", "https://github.com/Masterminds/glide", "https://opensource.org/licenses/MIT", false));
    }

    /**
     * Needs recyclerView to be bound already, which is why it is called only from onViewCreated.
     */
    private void setupRecycler() {
        CopyRightAdapter adapter = new CopyRightAdapter();
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(adapter);
        adapter.setData(copyrights);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The title and the back button are set up before the list is filled, after
        // super.onViewCreated has run.
        setTitle("版权信息");
        showBackButton();
        showTitleBar();
        setupRecycler();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_copyright;
    }
}
