/*
 * Binds the views of the MyCertification screen into the activity's fields and routes clicks on
 * six of them to the activity's single onViewClicked(View) handler. The constructor looks up each
 * view by resource id, casts it to the field's type and, for clickable views, keeps a reference in
 * a private field and attaches a debouncing click listener. unbind() reverses this: it clears the
 * activity's view fields, detaches every listener it attached, and may run only once per binding.
 */
package calsalio.jingjiren.com.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;

import calsalio.jingjiren.com.R;

public class MyCertification_ViewBinding implements Unbinder {
    /**
     * Activity being bound; set to null by unbind(), which is how a second unbind() call is
     * detected.
     */
    private MyCertification target;

    /**
     * Each of these fields holds one clickable view found in the constructor, so that unbind() can
     * remove its listener and drop the reference.
     */
    private View view2131230814;
    private View view2131231351;
    private View view2131230971;
    private View view2131231350;
    private View view2131230972;
    private View view2131231456;

    @UiThread
    public MyCertification_ViewBinding(MyCertification target) {
        // Binds against the window's decor view, so any view in the activity's whole content
        // hierarchy can be found.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MyCertification_ViewBinding(final MyCertification target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws if the id is missing or the view has another type; the
        // quoted string names the field in that error message.
        target.backImg = Utils.findRequiredViewAsType(source, R.id.back_img, "field 'backImg'", ImageView.class);
        // The lookup and the cast are split here because the raw view is needed twice: for the
        // field and for attaching the click listener.
        view = Utils.findRequiredView(source, R.id.back_lay, "field 'backLay' and method 'onViewClicked'");
        target.backLay = Utils.castView(view, R.id.back_lay, "field 'backLay'", RelativeLayout.class);
        view2131230814 = view;
        // ButterKnife's debouncing listener ignores clicks that arrive before an earlier click has
        // been handled, and it passes the clicked view on so one handler can tell the six sources
        // apart.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.titleText = Utils.findRequiredViewAsType(source, R.id.title_text, "field 'titleText'", TextView.class);
        target.rightText = Utils.findRequiredViewAsType(source, R.id.right_text, "field 'rightText'", TextView.class);
        // Front and back card images, their two delete icons and the submit button follow the same
        // pattern as the back button, all sharing one handler.
        view = Utils.findRequiredView(source, R.id.revise_card_front, "field 'reviseCardFront' and method 'onViewClicked'");
        target.reviseCardFront = Utils.castView(view, R.id.revise_card_front, "field 'reviseCardFront'", SimpleDraweeView.class);
        view2131231351 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.delete_one, "field 'deleteOne' and method 'onViewClicked'");
        target.deleteOne = Utils.castView(view, R.id.delete_one, "field 'deleteOne'", ImageView.class);
        view2131230971 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.revise_card_back, "field 'reviseCardBack' and method 'onViewClicked'");
        target.reviseCardBack = Utils.castView(view, R.id.revise_card_back, "field 'reviseCardBack'", SimpleDraweeView.class);
        view2131231350 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.delete_two, "field 'deleteTwo' and method 'onViewClicked'");
        target.deleteTwo = Utils.castView(view, R.id.delete_two, "field 'deleteTwo'", ImageView.class);
        view2131230972 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.bankText = Utils.findRequiredViewAsType(source, R.id.bank_text, "field 'bankText'", TextView.class);
        // The two input boxes are bound as EditText, while their labels above and below are plain
        // TextViews.
        target.bankTextVuale = Utils.findRequiredViewAsType(source, R.id.bank_text_vuale, "field 'bankTextVuale'", EditText.class);
        target.bankNumbertext = Utils.findRequiredViewAsType(source, R.id.bank_numbertext, "field 'bankNumbertext'", TextView.class);
        target.bankNumberVuale = Utils.findRequiredViewAsType(source, R.id.bank_number_vuale, "field 'bankNumberVuale'", EditText.class);
        view = Utils.findRequiredView(source, R.id.sure_btn, "field 'sureBtn' and method 'onViewClicked'");
        target.sureBtn = Utils.castView(view, R.id.sure_btn, "field 'sureBtn'", Button.class);
        view2131231456 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Status text is bound without a click listener, so nothing needs to be undone for it in
        // unbind().
        target.stuta = Utils.findRequiredViewAsType(source, R.id.stuta, "field 'stuta'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MyCertification target = this.target;
        // A second unbind() on the same binding fails here instead of dereferencing the
        // already-cleared listener fields.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the field resets so the binding stops pointing at the activity even if a
        // later step throws.
        this.target = null;

        target.backImg = null;
        target.backLay = null;
        target.titleText = null;
        target.rightText = null;
        target.reviseCardFront = null;
        target.deleteOne = null;
        target.reviseCardBack = null;
        target.deleteTwo = null;
        target.bankText = null;
        target.bankTextVuale = null;
        target.bankNumbertext = null;
        target.bankNumberVuale = null;
        target.sureBtn = null;
        target.stuta = null;

        // Removing each listener drops the anonymous listener's hold on the activity, so the views
        // no longer keep it reachable.
        view2131230814.setOnClickListener(null);
        view2131230814 = null;
        view2131231351.setOnClickListener(null);
        view2131231351 = null;
        view2131230971.setOnClickListener(null);
        view2131230971 = null;
        view2131231350.setOnClickListener(null);
        view2131231350 = null;
        view2131230972.setOnClickListener(null);
        view2131230972 = null;
        view2131231456.setOnClickListener(null);
        view2131231456 = null;
    }
}
