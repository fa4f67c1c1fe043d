/*
 * Shows one repair record in detail and lets the user open the evaluation screen for it. initData
 * reads the record id from the host activity's intent, and onResume passes that id to the
 * presenter's forwardRequestStatus. The view callback showFixDetail fills the ButterKnife-bound
 * views. It picks a progress state from which of four maps in FixDetailBean are empty:
 * distribution, finished, assess and additional assess. It also stores the order number, use time,
 * create time, fix time, fix name and evaluation type in fields, which onViewClicked later copies
 * into the bundle for FixEvaluateActivity. That activity is started with request code 22, and
 * onActivityResult shows a toast when it answers with result code 21.
 */
package com.sys.washmashine.mvp.fragment.fix;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.bumptech.glide.Glide;
import com.sys.washmashine.R;
import com.landaria.echatsdk.core.utils.StringUtils;
import com.sys.washmashine.bean.common.FixDetailBean;
import com.sys.washmashine.mvp.activity.FixEvaluateActivity;
import com.sys.washmashine.mvp.fragment.base.MVPFragment;
import com.sys.washmashine.mvp.model.FixRecordModel;
import com.sys.washmashine.ui.dialog.SeeBigImageDialog;

import presenter.FixRecordPresenter;

import adapter.PhotoGridAdapter;

import view.FixRecordView;

/**
 * @description: 报修详情记录
 */
public class FixRecordDetailFragment extends MVPFragment<FixRecordView, FixRecordDetailFragment, FixRecordModel, FixRecordPresenter> implements FixRecordView {

    /**
     * Handle returned by ButterKnife.bind in onCreateView and released in onDestroyView. It is set
     * once per created view, so onDestroyView relies on onCreateView having run first.
     */
    public Unbinder unbinder;
    @BindView(R.id.tv_order_no)
    public TextView tvOrderNo;
    @BindView(R.id.tv_device_no)
    public TextView tvDeviceNo;
    @BindView(R.id.layout_order_status)
    public RelativeLayout layoutOrderStatus;
    @BindView(R.id.tv_order_status)
    public TextView tvOrderStatus;
    @BindView(R.id.tv_order_category)
    public TextView tvOrderCategory;
    @BindView(R.id.tv_fix_content)
    public TextView tvFixContent;
    @BindView(R.id.tv_deviceAddr)
    public TextView tvDeviceAddr;
    @BindView(R.id.tv_real_addr)
    public TextView tvRealAddr;
    @BindView(R.id.tv_fix_time)
    public TextView tvFixTime;
    /**
     * The progress bar has four steps, each with an icon and a label. Steps two to four also have
     * a connecting line image in front of them. showFixDetail switches these between done, current
     * and wait drawables, with a white label for the current step and gray for the others.
     */
    @BindView(R.id.iv_fix_step_one)
    public ImageView ivFixStepOne;
    @BindView(R.id.tv_fix_step_one)
    public TextView tvFixStepOne;
    @BindView(R.id.iv_fix_step_two_line)
    public ImageView ivFixStepTwoLine;
    @BindView(R.id.iv_fix_step_two)
    public ImageView ivFixStepTwo;
    @BindView(R.id.tv_fix_step_two)
    public TextView tvFixStepTwo;
    @BindView(R.id.iv_fix_step_three_line)
    public ImageView ivFixStepThreeLine;
    @BindView(R.id.iv_fix_step_three)
    public ImageView ivFixStepThree;
    /**
     * Label of the third progress step, bound to tv_fix_step_three; it is recolored together with
     * ivFixStepThree.
     */
    @BindView(R.id.tv_fix_step_three)
    public TextView tvOrderSpeedThree;
    @BindView(R.id.iv_fix_step_four_line)
    public ImageView ivFixStepFourLine;
    @BindView(R.id.iv_fix_step_four)
    public ImageView ivFixStepFour;
    @BindView(R.id.tv_fix_step_four)
    public TextView tvFixStepFour;
    /**
     * Distribution section: showFixDetail fills it from the distribution map's personnel and
     * solveBegtime entries and shows it only when that map is non-empty.
     */
    @BindView(R.id.iv_delieve_info)
    public ImageView ivDelieveInfo;
    @BindView(R.id.tv_delieve_info)
    public TextView tvDelieveInfo;
    @BindView(R.id.tv_delieve_time)
    public TextView tvDelieveTime;
    @BindView(R.id.layout_delieve_info)
    public LinearLayout layoutDelieveInfo;
    /**
     * Handling section: filled from the finished map's personnel and solveEndtime entries plus a
     * status text, and shown once the finished map is non-empty.
     */
    @BindView(R.id.iv_deal_info)
    public ImageView ivDealInfo;
    @BindView(R.id.tv_wait_red_tip)
    public TextView tvWaitRedTip;
    @BindView(R.id.tv_deal_person)
    public TextView tvDealPerson;
    @BindView(R.id.tv_deal_method)
    public TextView tvDealMethod;
    @BindView(R.id.tv_deal_finish_time)
    public TextView tvDealFinishTime;
    @BindView(R.id.layout_deal_info)
    public LinearLayout layoutDealInfo;
    /**
     * Evaluation section: text, time, up to three photos and a five-star rating, all taken from
     * the assess map.
     */
    @BindView(R.id.iv_fix_info)
    public ImageView ivFixInfo;
    @BindView(R.id.tv_my_evaluate)
    public TextView tvMyEvaluate;
    @BindView(R.id.tv_evaluate_time)
    public TextView tvEvaluateTime;
    /**
     * The three photo slots are filled in order from the comma-separated assessPicUrl value, so at
     * most three pictures can be displayed.
     */
    @BindView(R.id.iv_photo_one)
    public ImageView ivPhotoOne;
    @BindView(R.id.iv_photo_two)
    public ImageView ivPhotoTwo;
    @BindView(R.id.iv_photo_three)
    public ImageView ivPhotoThree;
    @BindView(R.id.layout_photo)
    public LinearLayout layoutPhoto;
    /**
     * Five star images, lit from the left according to the userAssess value in the assess map.
     */
    @BindView(R.id.iv_evaluate_one)
    public ImageView ivEvaluateOne;
    @BindView(R.id.iv_evaluate_two)
    public ImageView ivEvaluateTwo;
    @BindView(R.id.iv_evaluate_three)
    public ImageView ivEvaluateThree;
    @BindView(R.id.iv_evaluate_four)
    public ImageView ivEvaluateFour;
    @BindView(R.id.iv_evaluate_five)
    public ImageView ivEvaluateFive;
    @BindView(R.id.layout_evaluate_info)
    public LinearLayout layoutEvaluateInfo;
    /**
     * Additional-evaluation views, filled from the additional assess map and shown through
     * layoutEvaluateStepTwo only when that map is non-empty.
     */
    @BindView(R.id.tv_myReEvaluate)
    public TextView tvMyReEvaluate;
    @BindView(R.id.tv_reEvaluate_time)
    public TextView tvReEvaluateTime;
    @BindView(R.id.tv_reevaluate_period)
    public TextView tvReevaluatePeriod;
    @BindView(R.id.iv_rePhoto_one)
    public ImageView ivRePhotoOne;
    @BindView(R.id.iv_rePhoto_two)
    public ImageView ivRePhotoTwo;
    @BindView(R.id.iv_rePhoto_three)
    public ImageView ivRePhotoThree;
    @BindView(R.id.layout_rePhoto)
    public LinearLayout layoutRePhoto;
    @BindView(R.id.layout_evaluate_step_two)
    public LinearLayout layoutEvaluateStepTwo;
    /**
     * One button with two jobs: first evaluation ("0") or additional evaluation ("1"), as recorded
     * in evaluateType. It is hidden when there is nothing left to evaluate.
     */
    @BindView(R.id.btn_fix_evaluate)
    public Button btnFixEvaluate;
    @BindView(R.id.tv_reEvaluate_time_title)
    public TextView tvReEvaluateTimeTitle;
    @BindView(R.id.tv_evaluateTime_title)
    public TextView tvEvaluateTimeTitle;
    /**
     * Bound under this name to the sv_shoes_orderDetail id; nothing else in this class touches it.
     */
    @BindView(R.id.sv_shoes_orderDetail)
    public LinearLayout svShoesOrderDetail;
    /**
     * Row holding gvFixPic, a grid of the offline images. It is shown in the distribution branch
     * and hidden again when getOfflineImages is empty.
     */
    @BindView(R.id.layout_fixPic)
    public RelativeLayout layoutFixPic;
    @BindView(R.id.gv_fixPic)
    public GridView gvFixPic;
    /**
     * Row for the handling method. Only the branch with no distribution record shows it, and that
     * branch hides layoutOrderStatus instead.
     */
    @BindView(R.id.layout_dealMethod)
    public RelativeLayout layoutDealMethod;
    @BindView(R.id.layout_fix_step_one)
    public LinearLayout layoutFixStepOne;
    @BindView(R.id.layout_fix_step_two)
    public LinearLayout layoutFixStepTwo;
    @BindView(R.id.layout_fix_step_three)
    public LinearLayout layoutFixStepThree;
    @BindView(R.id.layout_fix_step_four)
    public LinearLayout layoutFixStepFour;
    @BindView(R.id.layout_fix_info)
    public LinearLayout layoutFixInfo;
    @BindView(R.id.fix_step)
    public RelativeLayout fixStep;
    @BindView(R.id.layout_order_category)
    public RelativeLayout layoutOrderCategory;


    /**
     * Record id taken from the host activity's extras in initData. onResume sends it with every
     * status request, and the evaluate button passes it on under the key "fixId".
     */
    public String fixId;

    /**
     * Tells FixEvaluateActivity which evaluation to write. showFixDetail sets "0" while the assess
     * map is empty and "1" once it is non-empty and the additional map is empty. When the button
     * is hidden, the value from the last assignment simply stays.
     */
    public String evaluateType = "0";

    /**
     * orderNo and useTime are overwritten on every showFixDetail call straight from the bean.
     */
    public String orderNo;
    public String useTime;
    /**
     * createTime is assigned only in the distribution branch, from solveBegtime. Without a
     * distribution record it keeps its previous value or null, and that value is what gets
     * bundled.
     */
    public String createTime;
    /**
     * fixTime and fixName are assigned only when the finished map is non-empty, from solveEndtime
     * and personnel. Until then they stay null in the evaluate bundle.
     */
    public String fixTime;
    public String fixName;

    @Override
    public int getLayoutId() {
        // Layout id used for this screen's root view, which the base class inflates and
        // onCreateView then binds.
        return R.layout.fragment_fix_detail;
    }

    @Override
    public boolean isAutoLoad() {
        // Returns false, and the status request is issued explicitly in onResume instead.
        return false;
    }

    @Override
    public FixRecordModel createModel() {
        return new FixRecordModel();
    }

    @Override
    public FixRecordPresenter createPresenter() {
        return new FixRecordPresenter();
    }

    /**
     * Sets up the title bar and captures the record id that the later requests and the evaluate
     * bundle depend on.
     */
    @Override
    public void initData() {
        setTitleText("报修记录");
        setTitleBarColor(R.color.colorPrimary);
        showBackButton();
        showTitleBar();

        // Precondition: the host activity must be started with extras. getExtras() returns null
        // otherwise and this line throws. A missing "fixId" key yields null, which is then sent
        // as-is by onResume.
        fixId = getActivity().getIntent().getExtras().getString("fixId");

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The super call runs first, so base-class handling of results is kept before this
        // fragment's own check.
        super.onActivityResult(requestCode, resultCode, data);
        // 22: 评价请求码, 21: 评价发表成功
        if (requestCode == 22 && resultCode == 21) {
            // The detail is not reloaded here. Returning from FixEvaluateActivity also resumes
            // this fragment, and onResume asks for the record again, so a new evaluation shows up
            // on the screen.
            showToast("发表成功");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The base class inflates the layout. Binding has to use that returned view so the
        // @BindView ids resolve inside it.
        View view = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);

        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the bindings after the base teardown, so the view fields are cleared for the
        // destroyed view.
        unbinder.unbind();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Issued on every resume rather than once. This is how the screen catches up after the
        // user returns from the evaluation activity or from anywhere else.
        getPresenter().forwardRequestStatus(fixId);
    }

    /**
     * Only btn_fix_evaluate is wired to this handler, so the switch has a single case.
     */
    @OnClick(R.id.btn_fix_evaluate)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_fix_evaluate:
                // Builds the hand-off for the evaluation screen from fields filled by earlier
                // showFixDetail calls. If no data has arrived yet, or a branch did not set a
                // field, that entry is put as null. For example, with no distribution record,
                // createTime is null.
                Intent intent = new Intent(getActivity(), FixEvaluateActivity.class);
                Bundle bundle = new Bundle();
                bundle.putString("fixId", fixId);
                // "0" asks for a first evaluation and "1" for an additional one. This value and
                // the button label are changed together in showFixDetail.
                bundle.putString("evaluateType", evaluateType);
                bundle.putString("fixName", fixName);
                bundle.putString("createTime", createTime);
                bundle.putString("fixTime", fixTime);
                bundle.putString("orderNo", orderNo);
                bundle.putString("useTime", useTime);
                intent.putExtras(bundle);
                // Started from this fragment with request code 22, so that its onActivityResult
                // sees the result.
                startActivityForResult(intent, 22);
                break;
        }
    }

    @Override
    public void showError(String msg) {
    }

    /**
     * Chooses one of five progress states. No distribution and no finished: step one current.
     * Finished only, or distribution plus finished, with no assess: step three current and button
     * "0". Assess present: step four current, with button "1" or, once an additional evaluation
     * exists, no button. Distribution without finished: step two current. Example: distribution
     * set, finished set, assess empty leads to step three and evaluateType "0". The four maps are
     * used with isEmpty() directly, so the bean must supply non-null maps.
     */
    @Override
    public void showFixDetail(FixDetailBean bean) {
        // Kept in fields because onViewClicked sends them to FixEvaluateActivity later.
        orderNo = bean.getFixOrderNo();
        useTime = bean.getUseTime();
        tvOrderNo.setText(bean.getFixOrderNo());
        tvDeviceNo.setText(bean.getDeviceNo());
        tvFixContent.setText(bean.getFixDesc());
        tvDeviceAddr.setText(bean.getDormName());
        tvRealAddr.setText(bean.getFixAddress());
        tvFixTime.setText(bean.getCreateTime());

        // First split is on the distribution record; its else branch starts further below and
        // additionally shows the order status row and the offline image grid.
        if (bean.getDistributionMap().isEmpty()) {
            if (bean.getFinishedMap().isEmpty()) { //处理信息是否有：没有
                //第一步变成绿色
                ivFixStepOne.setImageResource(R.drawable.fix_step_current);
                tvFixStepOne.setTextColor(getResources().getColor(R.color.white));
                ivFixStepTwoLine.setImageResource(R.drawable.fix_step_line_wait);
                ivFixStepTwo.setImageResource(R.drawable.fix_step_two_wait);
                tvFixStepTwo.setTextColor(getResources().getColor(R.color.gray));
                ivFixStepThreeLine.setImageResource(R.drawable.fix_step_line_wait);
                ivFixStepThree.setImageResource(R.drawable.fix_step_three_wait);
                tvOrderSpeedThree.setTextColor(getResources().getColor(R.color.gray));
                ivFixStepFourLine.setImageResource(R.drawable.fix_step_line_wait);
                ivFixStepFour.setImageResource(R.drawable.fix_step_four_wait);
                tvFixStepFour.setTextColor(getResources().getColor(R.color.gray));

                layoutDelieveInfo.setVisibility(View.GONE);
                layoutDealInfo.setVisibility(View.GONE);
                layoutEvaluateInfo.setVisibility(View.GONE);
                btnFixEvaluate.setVisibility(View.GONE);

            } else { //处理信息是否有： 有
                // Handled without a distribution record: the handling-method row replaces the
                // order-status row, and the offline picture grid is not shown at all in this
                // branch.
                layoutDealMethod.setVisibility(View.VISIBLE);
                layoutOrderStatus.setVisibility(View.GONE);
                layoutFixPic.setVisibility(View.GONE);
                tvDealPerson.setText(bean.getFinishedMap().get("personnel"));
                // This branch puts getStatusString() into the handling-method view, whereas the
                // distribution branch uses getStatusMsg() there.
                tvDealMethod.setText(bean.getStatusString());
                tvOrderCategory.setText(bean.getCategoryString());
                tvDealFinishTime.setText(bean.getFinishedMap().get("solveEndtime"));
                // Saved for the evaluate bundle; createTime is not touched here.
                fixName = bean.getFinishedMap().get("personnel");
                fixTime = bean.getFinishedMap().get("solveEndtime");
                if (bean.getAssessMap().isEmpty()) { //是否已评价：否
                    // Steps one and two become done icons, while the connector before step two
                    // keeps its wait drawable.
                    ivFixStepOne.setImageResource(R.drawable.fix_step_done);
                    tvFixStepOne.setTextColor(getResources().getColor(R.color.gray));
                    ivFixStepTwoLine.setImageResource(R.drawable.fix_step_line_wait);
                    ivFixStepTwo.setImageResource(R.drawable.fix_step_done);
                    tvFixStepTwo.setTextColor(getResources().getColor(R.color.gray));
                    //第三步变成绿色
                    ivFixStepThreeLine.setImageResource(R.drawable.fix_step_line_done);
                    ivFixStepThree.setImageResource(R.drawable.fix_step_current);
                    tvOrderSpeedThree.setTextColor(getResources().getColor(R.color.white));
                    //第四步变成不是绿色
                    ivFixStepFourLine.setImageResource(R.drawable.fix_step_line_wait);
                    ivFixStepFour.setImageResource(R.drawable.fix_step_four_wait);
                    tvFixStepFour.setTextColor(getResources().getColor(R.color.gray));

                    layoutDelieveInfo.setVisibility(View.GONE);
                    // Only the handling section is visible, together with the evaluate button,
                    // because no distribution section exists in this branch.
                    layoutDealInfo.setVisibility(View.VISIBLE);
                    layoutEvaluateInfo.setVisibility(View.GONE);
                    btnFixEvaluate.setVisibility(View.VISIBLE);

                    layoutEvaluateInfo.setVisibility(View.GONE);
                    // First evaluation: the label and evaluateType "0" go together, so
                    // FixEvaluateActivity opens in first-evaluation mode.
                    btnFixEvaluate.setText("去评价");
                    evaluateType = "0";
                } else { //是否已评价：是
                    // With an evaluation present, steps one to three become done and step four is
                    // current, with its connector switched to the done line.
                    ivFixStepOne.setImageResource(R.drawable.fix_step_done);
                    tvFixStepOne.setTextColor(getResources().getColor(R.color.gray));
                    ivFixStepTwoLine.setImageResource(R.drawable.fix_step_line_wait);
                    ivFixStepTwo.setImageResource(R.drawable.fix_step_done);
                    tvFixStepTwo.setTextColor(getResources().getColor(R.color.gray));
                    ivFixStepThreeLine.setImageResource(R.drawable.fix_step_line_wait);
                    ivFixStepThree.setImageResource(R.drawable.fix_step_done);
                    tvOrderSpeedThree.setTextColor(getResources().getColor(R.color.gray));
                    ivFixStepFourLine.setImageResource(R.drawable.fix_step_line_done);
                    ivFixStepFour.setImageResource(R.drawable.fix_step_current);
                    tvFixStepFour.setTextColor(getResources().getColor(R.color.white));


                    layoutDelieveInfo.setVisibility(View.GONE);
                    // The handling and evaluation sections are both shown. The button stays
                    // visible here, and the additional-evaluation check below decides whether it
                    // is finally hidden.
                    layoutDealInfo.setVisibility(View.VISIBLE);
                    layoutEvaluateInfo.setVisibility(View.VISIBLE);
                    btnFixEvaluate.setVisibility(View.VISIBLE);

                    // Evaluation text and time come straight from the assess map's assessDetail
                    // and assessTime entries.
                    tvMyEvaluate.setText(bean.getAssessMap().get("assessDetail"));
                    tvEvaluateTime.setText(bean.getAssessMap().get("assessTime"));
                    // assessPicUrl holds a comma-separated list of image URLs. A count of one, two
                    // or three fills that many slots from the left; for example "a,b" fills slots
                    // one and two. Any other count leaves the slots as they were.
                    if (!StringUtils.isEmpty(bean.getAssessMap().get("assessPicUrl"))) {
                        // String.split drops trailing empty pieces, so "a,b," gives length 2,
                        // while ",a" gives length 2 with an empty first URL.
                        String[] picUrls = bean.getAssessMap().get("assessPicUrl").split(",");
                        if (picUrls.length == 1) {
                            // Glide.with(this) ties the load to this fragment's lifecycle, and the
                            // request is dropped if the fragment goes away.
                            Glide.with(this).load(picUrls[0]).into(ivPhotoOne);
                            // Tapping a slot opens SeeBigImageDialog with the same URL. The
                            // anonymous class can capture picUrls because the local is never
                            // reassigned.
                            ivPhotoOne.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    new SeeBigImageDialog(getActivity(), picUrls[0]).show();
                                }
                            });
                        }

                        // Two URLs: the first two slots get images and listeners, and the third
                        // slot is left untouched.
                        if (picUrls.length == 2) {
                            Glide.with(this).load(picUrls[0]).into(ivPhotoOne);
                            Glide.with(this).load(picUrls[1]).into(ivPhotoTwo);
                            ivPhotoOne.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    new SeeBigImageDialog(getActivity(), picUrls[0]).show();
                                }
                            });
                            ivPhotoTwo.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    new SeeBigImageDialog(getActivity(), picUrls[1]).show();
                                }
                            });
                        }

                        // Three URLs fill every slot, matching the three ImageViews in the layout.
                        if (picUrls.length == 3) {
                            Glide.with(this).load(picUrls[0]).into(ivPhotoOne);
                            Glide.with(this).load(picUrls[1]).into(ivPhotoTwo);
                            Glide.with(this).load(picUrls[2]).into(ivPhotoThree);
                            ivPhotoOne.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    new SeeBigImageDialog(getActivity(), picUrls[0]).show();
                                }
                            });
                            ivPhotoTwo.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    new SeeBigImageDialog(getActivity(), picUrls[1]).show();
                                }
                            });
                            ivPhotoThree.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    new SeeBigImageDialog(getActivity(), picUrls[2]).show();
                                }
                            });
                        }

                    } else {
                        // No pictures in the evaluation, so the photo row is hidden.
                        layoutPhoto.setVisibility(View.GONE);
                    }
                    // userAssess is the rating as text. "1" to "5" light that many stars from the
                    // left, and empty or null turns all five off. Example: "3" lights stars one to
                    // three and leaves four and five off. Any other value leaves the stars as they
                    // were.
                    if (StringUtils.isEmpty(bean.getAssessMap().get("userAssess"))) {
                        ivEvaluateOne.setImageResource(R.drawable.fix_star_off);
                        ivEvaluateTwo.setImageResource(R.drawable.fix_star_off);
                        ivEvaluateThree.setImageResource(R.drawable.fix_star_off);
                        ivEvaluateFour.setImageResource(R.drawable.fix_star_off);
                        ivEvaluateFive.setImageResource(R.drawable.fix_star_off);
                    } else if ("1".equals(bean.getAssessMap().get("userAssess").toString())) {
                        ivEvaluateOne.setImageResource(R.drawable.fix_star_on);
                        ivEvaluateTwo.setImageResource(R.drawable.fix_star_off);
                        ivEvaluateThree.setImageResource(R.drawable.fix_star_off);
                        ivEvaluateFour.setImageResource(R.drawable.fix_star_off);
                        ivEvaluateFive.setImageResource(R.drawable.fix_star_off);
                    } else if ("2".equals(bean.getAssessMap().get("userAssess").toString())) {
                        ivEvaluateOne.setImageResource(R.drawable.fix_star_on);
                        ivEvaluateTwo.setImageResource(R.drawable.fix_star_on);
                        ivEvaluateThree.setImageResource(R.drawable.fix_star_off);
                        ivEvaluateFour.setImageResource(R.drawable.fix_star_off);
                        ivEvaluateFive.setImageResource(R.drawable.fix_star_off);
                    } else if ("3".equals(bean.getAssessMap().get("userAssess").toString())) {
                        ivEvaluateOne.setImageResource(R.drawable.fix_star_on);
                        ivEvaluateTwo.setImageResource(R.drawable.fix_star_on);
                        ivEvaluateThree.setImageResource(R.drawable.fix_star_on);
                        ivEvaluateFour.setImageResource(R.drawable.fix_star_off);
                        ivEvaluateFive.setImageResource(R.drawable.fix_star_off);
                    } else if ("4".equals(bean.getAssessMap().get("userAssess").toString())) {
                        ivEvaluateOne.setImageResource(R.drawable.fix_star_on);
                        ivEvaluateTwo.setImageResource(R.drawable.fix_star_on);
                        ivEvaluateThree.setImageResource(R.drawable.fix_star_on);
                        ivEvaluateFour.setImageResource(R.drawable.fix_star_on);
                        ivEvaluateFive.setImageResource(R.drawable.fix_star_off);
                    } else if ("5".equals(bean.getAssessMap().get("userAssess").toString())) {
                        ivEvaluateOne.setImageResource(R.drawable.fix_star_on);
                        ivEvaluateTwo.setImageResource(R.drawable.fix_star_on);
                        ivEvaluateThree.setImageResource(R.drawable.fix_star_on);
                        ivEvaluateFour.setImageResource(R.drawable.fix_star_on);
                        ivEvaluateFive.setImageResource(R.drawable.fix_star_on);
                    }

                    //是否已追加：否
                    if (bean.getAddAssessMap().isEmpty()) {
                        // No additional evaluation yet, so the same button is relabeled for
                        // appending and evaluateType becomes "1". FixEvaluateActivity receives
                        // that value.
                        btnFixEvaluate.setVisibility(View.VISIBLE);
                        btnFixEvaluate.setText("追加评价");
                        evaluateType = "1";
                        layoutEvaluateStepTwo.setVisibility(View.GONE);
                    } else {
                        // An additional evaluation already exists, so the second section is shown
                        // and the button hidden. No further evaluation can be started from this
                        // screen.
                        layoutEvaluateStepTwo.setVisibility(View.VISIBLE);
                        btnFixEvaluate.setVisibility(View.GONE);
                        tvMyReEvaluate.setText(bean.getAddAssessMap().get("assessAddDetail"));
                        tvReEvaluateTime.setText(bean.getAddAssessMap().get("assessAddTime"));
                        // addUseTime goes to the period view next to the additional evaluation's
                        // time.
                        tvReevaluatePeriod.setText(bean.getAddAssessMap().get("addUseTime"));
                        // Same comma-split scheme as the first evaluation's photos, read from the
                        // key "assessAddPicurl" and placed into the three re-photo slots.
                        if (!StringUtils.isEmpty(bean.getAddAssessMap().get("assessAddPicurl"))) {
                            String[] picUrls = bean.getAddAssessMap().get("assessAddPicurl").split(",");
                            if (picUrls.length == 1) {
                                // One URL: only the first re-photo slot is loaded and made
                                // tappable.
                                Glide.with(this).load(picUrls[0]).into(ivRePhotoOne);
                                ivRePhotoOne.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {

                                        new SeeBigImageDialog(getActivity(), picUrls[0]).show();
                                    }
                                });
                            }

                            // Two URLs fill the first two re-photo slots, and each tap opens its
                            // own URL.
                            if (picUrls.length == 2) {
                                Glide.with(this).load(picUrls[0]).into(ivRePhotoOne);
                                Glide.with(this).load(picUrls[1]).into(ivRePhotoTwo);
                                ivRePhotoOne.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        new SeeBigImageDialog(getActivity(), picUrls[0]).show();
                                    }
                                });
                                ivRePhotoTwo.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        new SeeBigImageDialog(getActivity(), picUrls[1]).show();
                                    }
                                });
                            }

                            // Three URLs fill every re-photo slot.
                            if (picUrls.length == 3) {
                                Glide.with(this).load(picUrls[0]).into(ivRePhotoOne);
                                Glide.with(this).load(picUrls[1]).into(ivRePhotoTwo);
                                Glide.with(this).load(picUrls[2]).into(ivRePhotoThree);
                                ivRePhotoOne.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        new SeeBigImageDialog(getActivity(), picUrls[0]).show();
                                    }
                                });
                                ivRePhotoTwo.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        new SeeBigImageDialog(getActivity(), picUrls[1]).show();
                                    }
                                });
                                ivRePhotoThree.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        new SeeBigImageDialog(getActivity(), picUrls[2]).show();
                                    }
                                });
                            }

                        } else {
                            // No pictures in the additional evaluation, so its photo row is
                            // hidden.
                            layoutRePhoto.setVisibility(View.GONE);
                        }
                    }
                }
            }
        } else {
            // A distribution record exists: the order-status row and the offline-picture row are
            // shown, and the handling-method row is hidden.
            layoutDealMethod.setVisibility(View.GONE);
            layoutOrderStatus.setVisibility(View.VISIBLE);
            layoutFixPic.setVisibility(View.VISIBLE);

            // The handling-method view gets getStatusMsg() here, and tvOrderStatus gets
            // getStatusString().
            tvDealMethod.setText(bean.getStatusMsg());
            tvOrderCategory.setText(bean.getCategoryString());
            tvOrderStatus.setText(bean.getStatusString());
            tvDelieveInfo.setText(bean.getDistributionMap().get("personnel"));
            tvDelieveTime.setText(bean.getDistributionMap().get("solveBegtime"));

            // The distribution start time is the only source of createTime, which the evaluate
            // bundle sends under "createTime".
            createTime = bean.getDistributionMap().get("solveBegtime");

            if (bean.getFinishedMap().isEmpty()) {
                // Distributed but not finished: step one is done and step two is current.
                ivFixStepOne.setImageResource(R.drawable.fix_step_done);
                tvFixStepOne.setTextColor(getResources().getColor(R.color.gray));
                //第二步变成绿色
                ivFixStepTwoLine.setImageResource(R.drawable.fix_step_line_done);
                ivFixStepTwo.setImageResource(R.drawable.fix_step_current);
                tvFixStepTwo.setTextColor(getResources().getColor(R.color.white));
                ivFixStepThreeLine.setImageResource(R.drawable.fix_step_line_wait);
                ivFixStepThree.setImageResource(R.drawable.fix_step_three_wait);
                tvOrderSpeedThree.setTextColor(getResources().getColor(R.color.gray));
                ivFixStepFourLine.setImageResource(R.drawable.fix_step_line_wait);
                ivFixStepFour.setImageResource(R.drawable.fix_step_four_wait);
                tvFixStepFour.setTextColor(getResources().getColor(R.color.gray));

                // Only the distribution section is visible; the handling details, the red tip, the
                // evaluation section and the button are all hidden until the finished map has
                // data.
                layoutDelieveInfo.setVisibility(View.VISIBLE);
                layoutDealInfo.setVisibility(View.GONE);
                tvWaitRedTip.setVisibility(View.GONE);
                layoutEvaluateInfo.setVisibility(View.GONE);
                btnFixEvaluate.setVisibility(View.GONE);
            } else {

                // Distributed and finished: the handling details are filled, and the assess map
                // then decides between steps three and four.
                tvDealPerson.setText(bean.getFinishedMap().get("personnel"));
                tvDealMethod.setText(bean.getStatusMsg());
                tvOrderCategory.setText(bean.getCategoryString());
                tvDealFinishTime.setText(bean.getFinishedMap().get("solveEndtime"));

                // Saved for the evaluate bundle, the same as in the no-distribution branch.
                fixName = bean.getFinishedMap().get("personnel");
                fixTime = bean.getFinishedMap().get("solveEndtime");

                // getOfflineImages is a comma-separated list fed to PhotoGridAdapter as an array.
                // An empty value hides the row that was made visible when this branch began.
                if (!StringUtils.isEmpty(bean.getOfflineImages())) {
                    String[] photos = bean.getOfflineImages().split(",");
                    gvFixPic.setAdapter(new PhotoGridAdapter(getActivity(), photos));
                } else {
                    layoutFixPic.setVisibility(View.GONE);
                }
                // Not evaluated yet: step three is current and the button starts a first
                // evaluation.
                if (bean.getAssessMap().isEmpty()) {
                    ivFixStepOne.setImageResource(R.drawable.fix_step_done);
                    tvFixStepOne.setTextColor(getResources().getColor(R.color.gray));
                    ivFixStepTwoLine.setImageResource(R.drawable.fix_step_line_wait);
                    ivFixStepTwo.setImageResource(R.drawable.fix_step_done);
                    tvFixStepTwo.setTextColor(getResources().getColor(R.color.gray));
                    //第三步变成绿色
                    ivFixStepThreeLine.setImageResource(R.drawable.fix_step_line_done);
                    ivFixStepThree.setImageResource(R.drawable.fix_step_current);
                    tvOrderSpeedThree.setTextColor(getResources().getColor(R.color.white));
                    //第四步变成不是绿色
                    ivFixStepFourLine.setImageResource(R.drawable.fix_step_line_wait);
                    ivFixStepFour.setImageResource(R.drawable.fix_step_four_wait);
                    tvFixStepFour.setTextColor(getResources().getColor(R.color.gray));

                    // Both the distribution and handling sections are visible, because this branch
                    // has data for both.
                    layoutDelieveInfo.setVisibility(View.VISIBLE);
                    layoutDealInfo.setVisibility(View.VISIBLE);
                    layoutEvaluateInfo.setVisibility(View.GONE);
                    btnFixEvaluate.setVisibility(View.VISIBLE);

                    layoutEvaluateInfo.setVisibility(View.GONE);
                    // The label and evaluateType "0" are set together for the evaluate bundle.
                    btnFixEvaluate.setText("去评价");
                    evaluateType = "0";
                } else { //评价信息：有
                    // Evaluated: steps one to three are done and step four is current.
                    ivFixStepOne.setImageResource(R.drawable.fix_step_done);
                    tvFixStepOne.setTextColor(getResources().getColor(R.color.gray));
                    ivFixStepTwoLine.setImageResource(R.drawable.fix_step_line_wait);
                    ivFixStepTwo.setImageResource(R.drawable.fix_step_done);
                    tvFixStepTwo.setTextColor(getResources().getColor(R.color.gray));
                    ivFixStepThreeLine.setImageResource(R.drawable.fix_step_line_wait);
                    ivFixStepThree.setImageResource(R.drawable.fix_step_done);
                    tvOrderSpeedThree.setTextColor(getResources().getColor(R.color.gray));
                    ivFixStepFourLine.setImageResource(R.drawable.fix_step_line_done);
                    ivFixStepFour.setImageResource(R.drawable.fix_step_current);
                    tvFixStepFour.setTextColor(getResources().getColor(R.color.white));

                    // The distribution, handling and evaluation sections are all visible, and the
                    // red tip is hidden.
                    layoutDelieveInfo.setVisibility(View.VISIBLE);
                    layoutDealInfo.setVisibility(View.VISIBLE);
                    layoutEvaluateInfo.setVisibility(View.VISIBLE);
                    btnFixEvaluate.setVisibility(View.VISIBLE);
                    tvWaitRedTip.setVisibility(View.GONE);


                    // From here on, the evaluation display repeats the no-distribution branch:
                    // text, time, photos, stars and the additional-evaluation check.
                    tvMyEvaluate.setText(bean.getAssessMap().get("assessDetail"));
                    tvEvaluateTime.setText(bean.getAssessMap().get("assessTime"));
                    // The same one-to-three URL slot filling from assessPicUrl, for example
                    // "a,b,c" filling all three slots.
                    if (!StringUtils.isEmpty(bean.getAssessMap().get("assessPicUrl"))) {
                        String[] picUrls = bean.getAssessMap().get("assessPicUrl").split(",");
                        if (picUrls.length == 1) {
                            Glide.with(this).load(picUrls[0]).into(ivPhotoOne);
                            ivPhotoOne.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    new SeeBigImageDialog(getActivity(), picUrls[0]).show();
                                }
                            });
                        }

                        // Two URLs: the first two slots are filled and the third is left
                        // untouched.
                        if (picUrls.length == 2) {
                            Glide.with(this).load(picUrls[0]).into(ivPhotoOne);
                            Glide.with(this).load(picUrls[1]).into(ivPhotoTwo);
                            ivPhotoOne.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    new SeeBigImageDialog(getActivity(), picUrls[0]).show();
                                }
                            });
                            ivPhotoTwo.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    new SeeBigImageDialog(getActivity(), picUrls[1]).show();
                                }
                            });
                        }

                        // Three URLs fill all three photo slots.
                        if (picUrls.length == 3) {
                            Glide.with(this).load(picUrls[0]).into(ivPhotoOne);
                            Glide.with(this).load(picUrls[1]).into(ivPhotoTwo);
                            Glide.with(this).load(picUrls[2]).into(ivPhotoThree);
                            ivPhotoOne.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    new SeeBigImageDialog(getActivity(), picUrls[0]).show();
                                }
                            });
                            ivPhotoTwo.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    new SeeBigImageDialog(getActivity(), picUrls[1]).show();
                                }
                            });
                            ivPhotoThree.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    new SeeBigImageDialog(getActivity(), picUrls[2]).show();
                                }
                            });
                        }

                    } else {
                        // Hides the photo row when the evaluation has no pictures.
                        layoutPhoto.setVisibility(View.GONE);
                    }

                    // The same rating mapping as above: "1" to "5" light that many stars, and
                    // empty turns all five off.
                    if (StringUtils.isEmpty(bean.getAssessMap().get("userAssess"))) {
                        ivEvaluateOne.setImageResource(R.drawable.fix_star_off);
                        ivEvaluateTwo.setImageResource(R.drawable.fix_star_off);
                        ivEvaluateThree.setImageResource(R.drawable.fix_star_off);
                        ivEvaluateFour.setImageResource(R.drawable.fix_star_off);
                        ivEvaluateFive.setImageResource(R.drawable.fix_star_off);
                    } else if ("1".equals(bean.getAssessMap().get("userAssess").toString())) {
                        ivEvaluateOne.setImageResource(R.drawable.fix_star_on);
                        ivEvaluateTwo.setImageResource(R.drawable.fix_star_off);
                        ivEvaluateThree.setImageResource(R.drawable.fix_star_off);
                        ivEvaluateFour.setImageResource(R.drawable.fix_star_off);
                        ivEvaluateFive.setImageResource(R.drawable.fix_star_off);
                    } else if ("2".equals(bean.getAssessMap().get("userAssess").toString())) {
                        ivEvaluateOne.setImageResource(R.drawable.fix_star_on);
                        ivEvaluateTwo.setImageResource(R.drawable.fix_star_on);
                        ivEvaluateThree.setImageResource(R.drawable.fix_star_off);
                        ivEvaluateFour.setImageResource(R.drawable.fix_star_off);
                        ivEvaluateFive.setImageResource(R.drawable.fix_star_off);
                    } else if ("3".equals(bean.getAssessMap().get("userAssess").toString())) {
                        ivEvaluateOne.setImageResource(R.drawable.fix_star_on);
                        ivEvaluateTwo.setImageResource(R.drawable.fix_star_on);
                        ivEvaluateThree.setImageResource(R.drawable.fix_star_on);
                        ivEvaluateFour.setImageResource(R.drawable.fix_star_off);
                        ivEvaluateFive.setImageResource(R.drawable.fix_star_off);
                    } else if ("4".equals(bean.getAssessMap().get("userAssess").toString())) {
                        ivEvaluateOne.setImageResource(R.drawable.fix_star_on);
                        ivEvaluateTwo.setImageResource(R.drawable.fix_star_on);
                        ivEvaluateThree.setImageResource(R.drawable.fix_star_on);
                        ivEvaluateFour.setImageResource(R.drawable.fix_star_on);
                        ivEvaluateFive.setImageResource(R.drawable.fix_star_off);
                    } else if ("5".equals(bean.getAssessMap().get("userAssess").toString())) {
                        ivEvaluateOne.setImageResource(R.drawable.fix_star_on);
                        ivEvaluateTwo.setImageResource(R.drawable.fix_star_on);
                        ivEvaluateThree.setImageResource(R.drawable.fix_star_on);
                        ivEvaluateFour.setImageResource(R.drawable.fix_star_on);
                        ivEvaluateFive.setImageResource(R.drawable.fix_star_on);
                    }

                    //是否已追加：否
                    if (bean.getAddAssessMap().isEmpty()) {
                        // Switches the button to additional evaluation by setting evaluateType to
                        // "1".
                        btnFixEvaluate.setVisibility(View.VISIBLE);
                        btnFixEvaluate.setText("追加评价");
                        evaluateType = "1";
                        layoutEvaluateStepTwo.setVisibility(View.GONE);
                    } else {
                        // With an additional evaluation present, nothing remains to evaluate, so
                        // the button is hidden.
                        layoutEvaluateStepTwo.setVisibility(View.VISIBLE);
                        btnFixEvaluate.setVisibility(View.GONE);
                        tvMyReEvaluate.setText(bean.getAddAssessMap().get("assessAddDetail"));
                        tvReEvaluateTime.setText(bean.getAddAssessMap().get("assessAddTime"));
                        tvReevaluatePeriod.setText(bean.getAddAssessMap().get("addUseTime"));
                        // Additional-evaluation pictures use the same split on "assessAddPicurl"
                        // into the re-photo slots.
                        if (!StringUtils.isEmpty(bean.getAddAssessMap().get("assessAddPicurl"))) {
                            String[] picUrls = bean.getAddAssessMap().get("assessAddPicurl").split(",");
                            if (picUrls.length == 1) {
                                Glide.with(this).load(picUrls[0]).into(ivRePhotoOne);
                                ivRePhotoOne.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {

                                        new SeeBigImageDialog(getActivity(), picUrls[0]).show();
                                    }
                                });
                            }

                            // Two URLs fill re-photo slots one and two.
                            if (picUrls.length == 2) {
                                Glide.with(this).load(picUrls[0]).into(ivRePhotoOne);
                                Glide.with(this).load(picUrls[1]).into(ivRePhotoTwo);
                                ivRePhotoOne.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        new SeeBigImageDialog(getActivity(), picUrls[0]).show();
                                    }
                                });
                                ivRePhotoTwo.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        new SeeBigImageDialog(getActivity(), picUrls[1]).show();
                                    }
                                });
                            }

                            // Three URLs fill every re-photo slot.
                            if (picUrls.length == 3) {
                                Glide.with(this).load(picUrls[0]).into(ivRePhotoOne);
                                Glide.with(this).load(picUrls[1]).into(ivRePhotoTwo);
                                Glide.with(this).load(picUrls[2]).into(ivRePhotoThree);
                                ivRePhotoOne.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        new SeeBigImageDialog(getActivity(), picUrls[0]).show();
                                    }
                                });
                                ivRePhotoTwo.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        new SeeBigImageDialog(getActivity(), picUrls[1]).show();
                                    }
                                });
                                ivRePhotoThree.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        new SeeBigImageDialog(getActivity(), picUrls[2]).show();
                                    }
                                });
                            }

                        } else {
                            // The re-photo row is hidden when the additional evaluation has no
                            // pictures.
                            layoutRePhoto.setVisibility(View.GONE);
                        }
                    }
                }
            }
        }
    }
}
