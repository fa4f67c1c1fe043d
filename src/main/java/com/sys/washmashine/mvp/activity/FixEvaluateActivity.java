/*
 * Fills the header texts from the extras, lets the user pick a star count, and on submit sends the
 * count and text through FixRecordModel on an IO thread, handling the answer on the main thread.
 * The star listeners write the stars field that submit reads; the subscription is released in
 * onDestroy.
 */
package com.sys.washmashine.mvp.activity;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.sys.washmashine.R;
import com.sys.washmashine.mvp.model.FixRecordModel;

import rx.Subscription;
import rx.schedulers.Schedulers;

/**
 * Evaluates a finished repair (evaluateType "0") or appends to the evaluation ("1"): one to five
 * stars and a text, sent to the server; on success the result code is 21 (the record page shows
 * "发表成功"), else the server's message shows. Extras: fixId, evaluateType, fixName, createTime,
 * fixTime, orderNo, useTime. Layout fragment_fix_evaluate.
 */
public class FixEvaluateActivity extends AppCompatActivity {
    public static final int RESULT_EVALUATED = 21;

    private final FixRecordModel model = new FixRecordModel();
    /**
     * Stays 0 until a star is tapped, so submitting before any tap sends 0 stars.
     */
    private int stars;
    private Subscription subscription;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragment_fix_evaluate);
        final Bundle extras = getIntent().getExtras();
        // Any value other than "1", including a missing one, means a first evaluation.
        boolean append = "1".equals(extras.getString("evaluateType"));
        setTitle(append ? "追加评价" : "评价");
        ((TextView) findViewById(R.id.tv_evaluate_order)).setText(extras.getString("orderNo"));
        ((TextView) findViewById(R.id.tv_evaluate_fixer)).setText(extras.getString("fixName"));
        ((TextView) findViewById(R.id.tv_evaluate_fix_time)).setText(extras.getString("fixTime"));
        final LinearLayout starsLayout = findViewById(R.id.layout_evaluate_stars);
        for (int i = 0; i < starsLayout.getChildCount(); i++) {
            // Position plus one gives the star count: tapping the third child (i = 2) stores 3,
            // lights children 0 to 2 and dims 3 and 4 when there are five.
            final int count = i + 1;
            starsLayout.getChildAt(i).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    stars = count;
                    // Every child of the stars layout must be an ImageView, or this cast throws.
                    for (int j = 0; j < starsLayout.getChildCount(); j++) {
                        ((ImageView) starsLayout.getChildAt(j)).setImageResource(j < count ? R.drawable.fix_star_on : R.drawable.fix_star_off);
                    }
                }
            });
        }
        findViewById(R.id.btn_evaluate_submit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String detail = ((EditText) findViewById(R.id.et_evaluate)).getText().toString();
                submit(extras.getString("fixId"), detail);
            }
        });
    }

    private void submit(String fixId, String detail) {
        Handler main = new Handler(Looper.getMainLooper());
        // Handler.post serves as the executor, so the result and error callbacks run on the main
        // thread, where toasts and finish may be called.
        subscription = model.evaluate(fixId, stars, detail, "").subscribeOn(Schedulers.io()).observeOn(Schedulers.from(main::post))
                .subscribe(result -> {
                    // Only a success flag of 1 closes the page with RESULT_EVALUATED; otherwise
                    // the page stays open for another try.
                    if (result.getSuccess() == 1) {
                        setResult(RESULT_EVALUATED);
                        finish();
                    } else {
                        Toast.makeText(this, result.getMsg(), Toast.LENGTH_SHORT).show();
                    }
                }, e -> Toast.makeText(this, "网络异常，请稍后重试", Toast.LENGTH_SHORT).show());
    }

    @Override
    protected void onDestroy() {
        // Unsubscribing keeps a late answer from toasting or finishing a destroyed activity.
        if (subscription != null) {
            subscription.unsubscribe();
        }
        super.onDestroy();
    }
}
