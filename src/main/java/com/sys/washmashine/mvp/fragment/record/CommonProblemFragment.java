/*
 * Shows a fixed list of help questions and opens the page linked to whichever question is tapped.
 * The constructor fills the list once per fragment instance. onViewCreated then calls
 * setupRecycler, which needs the bound recyclerView field and hands the list to a QuestionAdapter.
 */
package com.sys.washmashine.mvp.fragment.record;

import android.os.Bundle;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.sys.washmashine.R;
import com.sys.washmashine.bean.common.Question;
import com.sys.washmashine.mvp.fragment.base.BaseFragment;
import com.sys.washmashine.ui.adapter.QuestionAdapter;
import com.sys.washmashine.ui.adapter.base.BaseRecyclerAdapter;
import com.sys.washmashine.utils.WebUtils;

import java.util.ArrayList;
import java.util.List;

public class CommonProblemFragment extends BaseFragment {
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    /**
     * Filled only in the constructor, so recreating the view reuses these five entries instead of
     * adding them again.
     */
    private List<Question> questions = new ArrayList<>();

    public CommonProblemFragment() {
        questions.add(new Question("关于账号登录", "www.wash-help.example/ueditor/html/about_login.html"));
        questions.add(new Question("押金缴纳与洗衣收费", "www.wash-help.example/ueditor/html/deposit_and_wash_cost.html"));
        questions.add(new Question("关于钱包充值", "www.wash-help.example/ueditor/html/wallet_recharge.html"));
        questions.add(new Question("关于洗衣机故障", "www.wash-help.example/ueditor/html/machine_error.html"));
        questions.add(new Question("如何开通洗衣提醒", "www.wash-help.example/ueditor/html/wash_remind.html"));
    }

    /**
     * The layout manager, click listener and adapter are all attached before setData supplies the
     * entries.
     */
    private void setupRecycler() {
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        QuestionAdapter adapter = new QuestionAdapter();
        adapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener<Question>() {
            @Override
            public void onItemClick(Question question, int position) {
                // The listener receives the tapped Question itself, so the address comes straight
                // from that item and the position is not needed.
                WebUtils.openUrl(question.getJumpUrl());
            }
        });
        recyclerView.setAdapter(adapter);
        adapter.setData(questions);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // super runs first, and setupRecycler relies on recyclerView already being bound when it
        // is called here.
        super.onViewCreated(view, savedInstanceState);
        setupRecycler();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_common_problem;
    }
}
