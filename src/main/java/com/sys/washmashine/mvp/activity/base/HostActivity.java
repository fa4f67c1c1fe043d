package com.sys.washmashine.mvp.activity.base;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.sys.washmashine.R;
import com.sys.washmashine.mvp.fragment.account.BindPhoneFragment;
import com.sys.washmashine.mvp.fragment.account.MessageDetailFragment;
import com.sys.washmashine.mvp.fragment.account.MyMessageFragment;
import com.sys.washmashine.mvp.fragment.fix.FixRecordDetailFragment;
import com.sys.washmashine.mvp.fragment.record.UserGuideFragment;
import com.sys.washmashine.mvp.fragment.setting.CopyRightFragment;
import com.sys.washmashine.mvp.fragment.shop.ShopCategoryFragment;
import com.sys.washmashine.mvp.fragment.shop.ShopFrontFragment;
import com.sys.washmashine.mvp.fragment.wallet.BuyByUnionFragment;
import com.sys.washmashine.mvp.fragment.wallet.PayDepositFragment;
import com.sys.washmashine.mvp.fragment.wallet.RestMoneyDetailFragment;
import com.sys.washmashine.mvp.fragment.wash.NewCatOneDeviceFragment;

/**
 * Hosts one page under a title bar (layout activity_toolbar_container, the page in R.id.container).
 * The page is chosen by the number in the intent's "id" extra. The numbers are those of
 * app/fragment/FragmentFactory2 (142) and of the callers (115 the message list from the user
 * centre, 116 its detail from the message list); the pages no caller numbers take the free numbers
 * 151 to 159. A number with no page in the build closes the host.
 */
public class HostActivity extends AppCompatActivity {
    public static final String EXTRA_ID = "id";
    public static final String EXTRA_TYPE = "type";
    /** The login page's number (app/fragment/FragmentFactory2). */
    public static final int PAGE_LOGIN = 101;

    private View titleBar;
    private TextView titleTV;
    private ImageView backIV;
    private ImageView titleIconIV;

    public static Fragment createPage(int id) {
        switch (id) {
            case 115: return new MyMessageFragment();
            case 116: return new MessageDetailFragment();
            case 142: return new FixRecordDetailFragment();
            case 151: return new UserGuideFragment();
            case 152: return new CopyRightFragment();
            case 153: return new ShopCategoryFragment();
            case 154: return new ShopFrontFragment();
            case 155: return new BuyByUnionFragment();
            case 156: return new PayDepositFragment();
            case 157: return new RestMoneyDetailFragment();
            case 158: return new BindPhoneFragment();
            case 159: return new NewCatOneDeviceFragment();
            default: return null;
        }
    }

    public static Intent intentOf(Activity activity, int id) {
        return new Intent(activity, HostActivity.class).putExtra(EXTRA_ID, id);
    }

    public static void start(Activity activity, int id) {
        activity.startActivity(intentOf(activity, id));
    }

    /** The bundle carries the page number under "id" and the page's own extras. */
    public static void start(Activity activity, Bundle bundle) {
        activity.startActivity(new Intent(activity, HostActivity.class).putExtras(bundle));
    }

    public static void start(Activity activity, int id, int type) {
        activity.startActivity(intentOf(activity, id).putExtra(EXTRA_TYPE, type));
    }

    public static void launch(Activity activity, int id) {
        start(activity, id);
    }

    /** Opens the page for a result; requestCode comes back in the caller's onActivityResult. */
    public static void startFragment(Activity activity, int id, int requestCode) {
        activity.startActivityForResult(intentOf(activity, id), requestCode);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_toolbar_container);
        titleBar = findViewById(R.id.titleBar);
        titleTV = findViewById(R.id.titleTV);
        backIV = findViewById(R.id.backIV);
        titleIconIV = findViewById(R.id.titleIconIV);
        backIV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        if (savedInstanceState != null) return;
        Fragment page = createPage(getIntent().getIntExtra(EXTRA_ID, 0));
        if (page == null) {
            finish();
            return;
        }
        getSupportFragmentManager().beginTransaction().add(R.id.container, page).commit();
    }

    /** A page that starts an activity from its host (page 155's UnionPay pay page) reads the result itself. */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Fragment page = getPage();
        if (page != null) page.onActivityResult(requestCode, resultCode, data);
    }

    /** The server answered 105 (login expired): the login page takes this page's place. */
    public void handleLoginExpired() {
        start(this, PAGE_LOGIN);
        finish();
    }

    public Fragment getPage() {
        return getSupportFragmentManager().findFragmentById(R.id.container);
    }

    public void setTitleText(String title) {
        titleTV.setText(title);
    }

    public void showTitleBar(boolean show) {
        titleBar.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    public void showBackButton(boolean show) {
        backIV.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    public void setTitleIcon(int iconRes) {
        titleIconIV.setImageResource(iconRes);
        titleIconIV.setVisibility(View.VISIBLE);
    }

    public void setTitleBarColor(int colorRes) {
        titleBar.setBackgroundColor(ContextCompat.getColor(this, colorRes));
    }
}
