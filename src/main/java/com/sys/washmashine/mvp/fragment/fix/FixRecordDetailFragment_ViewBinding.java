/*
 * Connects FixRecordDetailFragment to its layout. The constructor looks up each view by id under
 * the given root, casts it to the field's type and stores it in the fragment, then wires the
 * evaluate button's taps to onViewClicked. unbind reverses this by clearing every field and the
 * button's listener, and it works only once per binding. BaseFragment keeps this object as its
 * unbinder and calls unbind in onDestroyView.
 */
package com.sys.washmashine.mvp.fragment.fix;

import android.view.View;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sys.washmashine.R;

/** The ButterKnife binding of FixRecordDetailFragment's @BindView fields and its @OnClick. */
public class FixRecordDetailFragment_ViewBinding implements Unbinder {
  /**
   * Fragment whose fields are filled. unbind sets it to null, which marks the binding as cleared.
   */
  private FixRecordDetailFragment target;

  /**
   * The evaluate button, kept so unbind can still remove its click listener after the fragment's
   * field has been cleared.
   */
  private View evaluateView;

  /**
   * source is the root to search. Every lookup is required, so a layout missing one of these ids,
   * or holding a view of another type there, fails here with an exception naming the field instead
   * of leaving it null.
   */
  public FixRecordDetailFragment_ViewBinding(final FixRecordDetailFragment target, View source) {
    this.target = target;

    // Order header: order number, device number, the status row with its text, category, content,
    // both addresses and the time. All are TextViews except the status row, which is a
    // RelativeLayout.
    target.tvOrderNo = Utils.findRequiredViewAsType(source, R.id.tv_order_no, "field 'tvOrderNo'", TextView.class);
    target.tvDeviceNo = Utils.findRequiredViewAsType(source, R.id.tv_device_no, "field 'tvDeviceNo'", TextView.class);
    target.layoutOrderStatus = Utils.findRequiredViewAsType(source, R.id.layout_order_status, "field 'layoutOrderStatus'", RelativeLayout.class);
    target.tvOrderStatus = Utils.findRequiredViewAsType(source, R.id.tv_order_status, "field 'tvOrderStatus'", TextView.class);
    target.tvOrderCategory = Utils.findRequiredViewAsType(source, R.id.tv_order_category, "field 'tvOrderCategory'", TextView.class);
    target.tvFixContent = Utils.findRequiredViewAsType(source, R.id.tv_fix_content, "field 'tvFixContent'", TextView.class);
    target.tvDeviceAddr = Utils.findRequiredViewAsType(source, R.id.tv_deviceAddr, "field 'tvDeviceAddr'", TextView.class);
    target.tvRealAddr = Utils.findRequiredViewAsType(source, R.id.tv_real_addr, "field 'tvRealAddr'", TextView.class);
    target.tvFixTime = Utils.findRequiredViewAsType(source, R.id.tv_fix_time, "field 'tvFixTime'", TextView.class);
    // Progress track of four steps. Each step has an icon and a text, and steps two to four also
    // have a line image before them. The third step's text is stored in tvOrderSpeedThree.
    target.ivFixStepOne = Utils.findRequiredViewAsType(source, R.id.iv_fix_step_one, "field 'ivFixStepOne'", ImageView.class);
    target.tvFixStepOne = Utils.findRequiredViewAsType(source, R.id.tv_fix_step_one, "field 'tvFixStepOne'", TextView.class);
    target.ivFixStepTwoLine = Utils.findRequiredViewAsType(source, R.id.iv_fix_step_two_line, "field 'ivFixStepTwoLine'", ImageView.class);
    target.ivFixStepTwo = Utils.findRequiredViewAsType(source, R.id.iv_fix_step_two, "field 'ivFixStepTwo'", ImageView.class);
    target.tvFixStepTwo = Utils.findRequiredViewAsType(source, R.id.tv_fix_step_two, "field 'tvFixStepTwo'", TextView.class);
    target.ivFixStepThreeLine = Utils.findRequiredViewAsType(source, R.id.iv_fix_step_three_line, "field 'ivFixStepThreeLine'", ImageView.class);
    target.ivFixStepThree = Utils.findRequiredViewAsType(source, R.id.iv_fix_step_three, "field 'ivFixStepThree'", ImageView.class);
    target.tvOrderSpeedThree = Utils.findRequiredViewAsType(source, R.id.tv_fix_step_three, "field 'tvOrderSpeedThree'", TextView.class);
    target.ivFixStepFourLine = Utils.findRequiredViewAsType(source, R.id.iv_fix_step_four_line, "field 'ivFixStepFourLine'", ImageView.class);
    target.ivFixStepFour = Utils.findRequiredViewAsType(source, R.id.iv_fix_step_four, "field 'ivFixStepFour'", ImageView.class);
    target.tvFixStepFour = Utils.findRequiredViewAsType(source, R.id.tv_fix_step_four, "field 'tvFixStepFour'", TextView.class);
    // Delivery block: icon, text, time and the LinearLayout that holds them.
    target.ivDelieveInfo = Utils.findRequiredViewAsType(source, R.id.iv_delieve_info, "field 'ivDelieveInfo'", ImageView.class);
    target.tvDelieveInfo = Utils.findRequiredViewAsType(source, R.id.tv_delieve_info, "field 'tvDelieveInfo'", TextView.class);
    target.tvDelieveTime = Utils.findRequiredViewAsType(source, R.id.tv_delieve_time, "field 'tvDelieveTime'", TextView.class);
    target.layoutDelieveInfo = Utils.findRequiredViewAsType(source, R.id.layout_delieve_info, "field 'layoutDelieveInfo'", LinearLayout.class);
    // Deal block: icon, tvWaitRedTip, person, method, finish time and the LinearLayout around
    // them.
    target.ivDealInfo = Utils.findRequiredViewAsType(source, R.id.iv_deal_info, "field 'ivDealInfo'", ImageView.class);
    target.tvWaitRedTip = Utils.findRequiredViewAsType(source, R.id.tv_wait_red_tip, "field 'tvWaitRedTip'", TextView.class);
    target.tvDealPerson = Utils.findRequiredViewAsType(source, R.id.tv_deal_person, "field 'tvDealPerson'", TextView.class);
    target.tvDealMethod = Utils.findRequiredViewAsType(source, R.id.tv_deal_method, "field 'tvDealMethod'", TextView.class);
    target.tvDealFinishTime = Utils.findRequiredViewAsType(source, R.id.tv_deal_finish_time, "field 'tvDealFinishTime'", TextView.class);
    target.layoutDealInfo = Utils.findRequiredViewAsType(source, R.id.layout_deal_info, "field 'layoutDealInfo'", LinearLayout.class);
    // First evaluation: icon, text, time, three photo ImageViews with their row, the five
    // ImageViews ivEvaluateOne to ivEvaluateFive, and the block's LinearLayout.
    target.ivFixInfo = Utils.findRequiredViewAsType(source, R.id.iv_fix_info, "field 'ivFixInfo'", ImageView.class);
    target.tvMyEvaluate = Utils.findRequiredViewAsType(source, R.id.tv_my_evaluate, "field 'tvMyEvaluate'", TextView.class);
    target.tvEvaluateTime = Utils.findRequiredViewAsType(source, R.id.tv_evaluate_time, "field 'tvEvaluateTime'", TextView.class);
    target.ivPhotoOne = Utils.findRequiredViewAsType(source, R.id.iv_photo_one, "field 'ivPhotoOne'", ImageView.class);
    target.ivPhotoTwo = Utils.findRequiredViewAsType(source, R.id.iv_photo_two, "field 'ivPhotoTwo'", ImageView.class);
    target.ivPhotoThree = Utils.findRequiredViewAsType(source, R.id.iv_photo_three, "field 'ivPhotoThree'", ImageView.class);
    target.layoutPhoto = Utils.findRequiredViewAsType(source, R.id.layout_photo, "field 'layoutPhoto'", LinearLayout.class);
    target.ivEvaluateOne = Utils.findRequiredViewAsType(source, R.id.iv_evaluate_one, "field 'ivEvaluateOne'", ImageView.class);
    target.ivEvaluateTwo = Utils.findRequiredViewAsType(source, R.id.iv_evaluate_two, "field 'ivEvaluateTwo'", ImageView.class);
    target.ivEvaluateThree = Utils.findRequiredViewAsType(source, R.id.iv_evaluate_three, "field 'ivEvaluateThree'", ImageView.class);
    target.ivEvaluateFour = Utils.findRequiredViewAsType(source, R.id.iv_evaluate_four, "field 'ivEvaluateFour'", ImageView.class);
    target.ivEvaluateFive = Utils.findRequiredViewAsType(source, R.id.iv_evaluate_five, "field 'ivEvaluateFive'", ImageView.class);
    target.layoutEvaluateInfo = Utils.findRequiredViewAsType(source, R.id.layout_evaluate_info, "field 'layoutEvaluateInfo'", LinearLayout.class);
    // Second evaluation (the Re fields): text, time, period, three photos with their row, and the
    // LinearLayout layoutEvaluateStepTwo.
    target.tvMyReEvaluate = Utils.findRequiredViewAsType(source, R.id.tv_myReEvaluate, "field 'tvMyReEvaluate'", TextView.class);
    target.tvReEvaluateTime = Utils.findRequiredViewAsType(source, R.id.tv_reEvaluate_time, "field 'tvReEvaluateTime'", TextView.class);
    target.tvReevaluatePeriod = Utils.findRequiredViewAsType(source, R.id.tv_reevaluate_period, "field 'tvReevaluatePeriod'", TextView.class);
    target.ivRePhotoOne = Utils.findRequiredViewAsType(source, R.id.iv_rePhoto_one, "field 'ivRePhotoOne'", ImageView.class);
    target.ivRePhotoTwo = Utils.findRequiredViewAsType(source, R.id.iv_rePhoto_two, "field 'ivRePhotoTwo'", ImageView.class);
    target.ivRePhotoThree = Utils.findRequiredViewAsType(source, R.id.iv_rePhoto_three, "field 'ivRePhotoThree'", ImageView.class);
    target.layoutRePhoto = Utils.findRequiredViewAsType(source, R.id.layout_rePhoto, "field 'layoutRePhoto'", LinearLayout.class);
    target.layoutEvaluateStepTwo = Utils.findRequiredViewAsType(source, R.id.layout_evaluate_step_two, "field 'layoutEvaluateStepTwo'", LinearLayout.class);
    // This view needs both a field and a click handler, so it is found once as a plain View and
    // then cast for the field. The description names both, so an error says which binding failed.
    View view = Utils.findRequiredView(source, R.id.btn_fix_evaluate, "field 'btnFixEvaluate' and method 'onViewClicked'");
    target.btnFixEvaluate = Utils.castView(view, R.id.btn_fix_evaluate, "field 'btnFixEvaluate'", Button.class);
    // Held here because unbind nulls target.btnFixEvaluate before it removes the listener.
    evaluateView = view;
    // ButterKnife's debouncing listener drops a repeated click that arrives before its re-enable,
    // posted on the main thread, has run. A double tap therefore calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Receives the tapped button itself, so onViewClicked can check its id.
        target.onViewClicked(p0);
      }
    });
    // Remaining fields: the two time titles, svShoesOrderDetail, the picture row with its
    // GridView, the deal-method row, the four step containers, the fix info block, fixStep and the
    // category row.
    target.tvReEvaluateTimeTitle = Utils.findRequiredViewAsType(source, R.id.tv_reEvaluate_time_title, "field 'tvReEvaluateTimeTitle'", TextView.class);
    target.tvEvaluateTimeTitle = Utils.findRequiredViewAsType(source, R.id.tv_evaluateTime_title, "field 'tvEvaluateTimeTitle'", TextView.class);
    // svShoesOrderDetail is looked up as a LinearLayout, so the view with that id must be a
    // LinearLayout or a subclass of one.
    target.svShoesOrderDetail = Utils.findRequiredViewAsType(source, R.id.sv_shoes_orderDetail, "field 'svShoesOrderDetail'", LinearLayout.class);
    target.layoutFixPic = Utils.findRequiredViewAsType(source, R.id.layout_fixPic, "field 'layoutFixPic'", RelativeLayout.class);
    target.gvFixPic = Utils.findRequiredViewAsType(source, R.id.gv_fixPic, "field 'gvFixPic'", GridView.class);
    target.layoutDealMethod = Utils.findRequiredViewAsType(source, R.id.layout_dealMethod, "field 'layoutDealMethod'", RelativeLayout.class);
    target.layoutFixStepOne = Utils.findRequiredViewAsType(source, R.id.layout_fix_step_one, "field 'layoutFixStepOne'", LinearLayout.class);
    target.layoutFixStepTwo = Utils.findRequiredViewAsType(source, R.id.layout_fix_step_two, "field 'layoutFixStepTwo'", LinearLayout.class);
    target.layoutFixStepThree = Utils.findRequiredViewAsType(source, R.id.layout_fix_step_three, "field 'layoutFixStepThree'", LinearLayout.class);
    target.layoutFixStepFour = Utils.findRequiredViewAsType(source, R.id.layout_fix_step_four, "field 'layoutFixStepFour'", LinearLayout.class);
    target.layoutFixInfo = Utils.findRequiredViewAsType(source, R.id.layout_fix_info, "field 'layoutFixInfo'", LinearLayout.class);
    target.fixStep = Utils.findRequiredViewAsType(source, R.id.fix_step, "field 'fixStep'", RelativeLayout.class);
    // Last lookup. Any id above that was missing from the layout has already thrown, so a fragment
    // that gets past here has every field set.
    target.layoutOrderCategory = Utils.findRequiredViewAsType(source, R.id.layout_order_category, "field 'layoutOrderCategory'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    // Copied to a local so the field can be cleared first. A second unbind then finds null and
    // throws.
    FixRecordDetailFragment target = this.target;
    // BaseFragment avoids this throw by swapping in Unbinder.EMPTY before it calls unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears every bound field, because the fragment can outlive its view and should hold no
    // reference to the destroyed view tree. Code that reads these fields after onDestroyView gets
    // null.
    target.tvOrderNo = null;
    target.tvDeviceNo = null;
    target.layoutOrderStatus = null;
    target.tvOrderStatus = null;
    target.tvOrderCategory = null;
    target.tvFixContent = null;
    target.tvDeviceAddr = null;
    target.tvRealAddr = null;
    target.tvFixTime = null;
    target.ivFixStepOne = null;
    target.tvFixStepOne = null;
    target.ivFixStepTwoLine = null;
    target.ivFixStepTwo = null;
    target.tvFixStepTwo = null;
    target.ivFixStepThreeLine = null;
    target.ivFixStepThree = null;
    target.tvOrderSpeedThree = null;
    target.ivFixStepFourLine = null;
    target.ivFixStepFour = null;
    target.tvFixStepFour = null;
    target.ivDelieveInfo = null;
    target.tvDelieveInfo = null;
    target.tvDelieveTime = null;
    target.layoutDelieveInfo = null;
    target.ivDealInfo = null;
    target.tvWaitRedTip = null;
    target.tvDealPerson = null;
    target.tvDealMethod = null;
    target.tvDealFinishTime = null;
    target.layoutDealInfo = null;
    target.ivFixInfo = null;
    target.tvMyEvaluate = null;
    target.tvEvaluateTime = null;
    target.ivPhotoOne = null;
    target.ivPhotoTwo = null;
    target.ivPhotoThree = null;
    target.layoutPhoto = null;
    target.ivEvaluateOne = null;
    target.ivEvaluateTwo = null;
    target.ivEvaluateThree = null;
    target.ivEvaluateFour = null;
    target.ivEvaluateFive = null;
    target.layoutEvaluateInfo = null;
    target.tvMyReEvaluate = null;
    target.tvReEvaluateTime = null;
    target.tvReevaluatePeriod = null;
    target.ivRePhotoOne = null;
    target.ivRePhotoTwo = null;
    target.ivRePhotoThree = null;
    target.layoutRePhoto = null;
    target.layoutEvaluateStepTwo = null;
    // Only the field is cleared here. The button's listener is removed below through evaluateView.
    target.btnFixEvaluate = null;
    target.tvReEvaluateTimeTitle = null;
    target.tvEvaluateTimeTitle = null;
    target.svShoesOrderDetail = null;
    target.layoutFixPic = null;
    target.gvFixPic = null;
    target.layoutDealMethod = null;
    target.layoutFixStepOne = null;
    target.layoutFixStepTwo = null;
    target.layoutFixStepThree = null;
    target.layoutFixStepFour = null;
    target.layoutFixInfo = null;
    target.fixStep = null;
    target.layoutOrderCategory = null;

    // Removing the listener stops a late click on the old view from calling onViewClicked on the
    // fragment after its views are gone.
    evaluateView.setOnClickListener(null);
    evaluateView = null;
  }
}
