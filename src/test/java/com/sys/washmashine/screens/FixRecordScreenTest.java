/*
 * Follows a repair record on page 142 as the server moves it forward. The test saves a repair
 * through WashApi and opens the page with the returned fixId. It then dispatches and finishes the
 * repair on WasherServer, with one photo, and pauses and resumes the page so it shows the new
 * stage. It checks the step row layout, starts the evaluation screen for result, and drives its
 * input check and submission. Finally it hands that screen's result back to the page, whose next
 * resume shows the evaluation.
 */
package com.sys.washmashine.screens;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.LinearLayout;

import com.sys.AppState;
import com.sys.washmashine.R;
import com.sys.washmashine.mvp.activity.FixEvaluateActivity;
import com.sys.washmashine.mvp.activity.base.HostActivity;
import com.sys.washmashine.network.retrofit.api.WashApi;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

import standin.washer.WasherServer;

@RunWith(RobolectricTestRunner.class)
public class FixRecordScreenTest {

    @After
    public void tearDown() {
        AppState.setLoggedIn(false);
    }

    /** Page 142 shows a repair record through its stages; the evaluation checks its input and comes back on the page. */
    @Test
    public void fixRecordShowsStagesAndTakesEvaluation() throws Exception {
        WasherServer server = Screens.server();
        Screens.signIn();
        // Screens.call returns the reply body, here a map holding the new record's fixId.
        Map<?, ?> saved = (Map<?, ?>) Screens.call(WashApi.washApi.saveFix("D100", "13800000000", "1", "不脱水", "3号楼201", "3号楼"));
        String fixId = (String) saved.get("fixId");
        // An explicit intent naming page 142 and the record to show.
        Intent intent = new Intent().setClassName("com.sys.washmashine", HostActivity.class.getName())
                .putExtra(HostActivity.EXTRA_ID, 142).putExtra("fixId", fixId);
        ActivityController<HostActivity> controller = Robolectric.buildActivity(HostActivity.class, intent).setup();
        HostActivity host = controller.get();
        // The order number is shown as BX plus fixId; a fixId of 7 would show as BX7.
        Screens.await(() -> Screens.text(host, R.id.tv_order_no).equals("BX" + fixId));
        assertEquals("不脱水", Screens.text(host, R.id.tv_fix_content));
        // No evaluate button before the repair is finished.
        assertEquals(View.GONE, host.findViewById(R.id.btn_fix_evaluate).getVisibility());

        server.dispatchFix(fixId, "李师傅");
        server.finishFix(fixId, "李师傅", server.url() + "/p1.png");
        // Pausing and resuming is what brings the server's new stage onto the page.
        controller.pause().resume();
        Screens.await(() -> host.findViewById(R.id.btn_fix_evaluate).getVisibility() == View.VISIBLE);
        assertEquals("去评价", Screens.text(host, R.id.btn_fix_evaluate));
        assertEquals("李师傅", Screens.text(host, R.id.tv_deal_person));
        // finishFix attached one picture, so the grid holds one item.
        assertEquals(1, ((GridView) host.findViewById(R.id.gv_fixPic)).getAdapter().getCount());
        // the steps and the lines between them stand side by side in their row
        int[] row = {R.id.layout_fix_step_one, R.id.iv_fix_step_two_line, R.id.layout_fix_step_two, R.id.iv_fix_step_three_line,
                R.id.layout_fix_step_three, R.id.iv_fix_step_four_line, R.id.layout_fix_step_four};
        // Each item must start at or after the right edge of the one before it and have positive
        // width, so all seven lie left to right without overlapping.
        for (int i = 1; i < row.length; i++)
            assertTrue(host.findViewById(row[i]).getLeft() >= host.findViewById(row[i - 1]).getRight() && host.findViewById(row[i]).getRight() > host.findViewById(row[i]).getLeft());

        host.findViewById(R.id.btn_fix_evaluate).performClick();
        // The evaluate button starts FixEvaluateActivity for result.
        ShadowActivity.IntentForResult started = Shadows.shadowOf(host).getNextStartedActivityForResult();
        assertEquals(FixEvaluateActivity.class.getName(), started.intent.getComponent().getClassName());
        // On a record with no evaluation yet, the button asks for evaluateType "0".
        assertEquals("0", started.intent.getStringExtra("evaluateType"));

        FixEvaluateActivity evaluate = Robolectric.buildActivity(FixEvaluateActivity.class, started.intent).setup().get();
        ((EditText) evaluate.findViewById(R.id.et_evaluate)).setText("很快修好了");
        evaluate.findViewById(R.id.btn_evaluate_submit).performClick();
        // Submitting text without a rating is refused with a toast.
        Screens.await(() -> "请选择评分".equals(ShadowToast.getTextOfLatestToast()));
        ((LinearLayout) evaluate.findViewById(R.id.layout_evaluate_stars)).getChildAt(3).performClick();
        evaluate.findViewById(R.id.btn_evaluate_submit).performClick();
        Screens.await(evaluate::isFinishing);
        // A successful submission finishes the screen with RESULT_EVALUATED.
        assertEquals(FixEvaluateActivity.RESULT_EVALUATED, Shadows.shadowOf(evaluate).getResultCode());

        // Handing the result to the page makes it show a toast right away.
        Shadows.shadowOf(host).receiveResult(started.intent, FixEvaluateActivity.RESULT_EVALUATED, null);
        assertEquals("发表成功", ShadowToast.getTextOfLatestToast());
        // A further pause and resume reloads the record with the new evaluation.
        controller.pause().resume();
        Screens.await(() -> Screens.text(host, R.id.tv_my_evaluate).equals("很快修好了"));
        // Once evaluated, the button offers a follow-up evaluation instead of a first one.
        assertEquals("追加评价", Screens.text(host, R.id.btn_fix_evaluate));
        assertTrue(host.findViewById(R.id.layout_evaluate_info).isShown());
    }
}
