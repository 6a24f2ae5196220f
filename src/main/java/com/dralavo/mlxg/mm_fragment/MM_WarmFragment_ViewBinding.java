/*
 * Connects the views of an MM_WarmFragment layout to the fragment's fields and sends taps on
 * eleven of them to the fragment's single onViewClicked handler. The constructor finds each view
 * in source by id and casts it to its declared type. It then stores the view on the target; for
 * each clickable view it also keeps a private reference and attaches a debouncing listener.
 * unbind() may run once, after the constructor; it empties the fragment's fields and detaches
 * every listener so the fragment and its views can be released separately.
 */
package com.dralavo.mlxg.mm_fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dralavo.mlxg.R;

/**
 * Binds the views of MM_WarmFragment and wires their click handlers, and unbind() releases them
 * again. Each ...View field keeps one clickable view so its listener can be removed later.
 */
public class MM_WarmFragment_ViewBinding implements Unbinder {
    /**
     * The fragment being bound; it stays set from the constructor until unbind(), and a null here
     * is how a second unbind() call is detected.
     */
    private MM_WarmFragment target;

    /**
     * These eleven references exist only so unbind() can still reach the clickable views and
     * remove their listeners after the fragment's own fields have been nulled.
     */
    private View dogTvView;
    private View personTvView;
    private View historyLlView;
    private View dogTalk1View;
    private View toTalkingTvView;
    private View toTestingTvView;
    private View toRecordTvView;
    private View testDepressionTvView;
    private View testAnxietyTvView;
    private View testSocialTvView;
    private View userTalk3View;

    /**
     * Binds all fifteen fields in one pass; if any id is absent from source or its view has the
     * wrong type, the lookup throws and the fields assigned before that point stay set.
     */
    public MM_WarmFragment_ViewBinding(final MM_WarmFragment target, View source) {
        this.target = target;

        View view;
        // The description string is used only in the error raised when the id cannot be found,
        // naming both the field and the handler that depend on this view.
        view = Utils.findRequiredView(source, R.id.dogTv, "field 'dogTv' and method 'onViewClicked'");
        // castView checks the found view against TextView and reports a mismatch using the field
        // name rather than a bare ClassCastException.
        target.dogTv = Utils.castView(view, R.id.dogTv, "field 'dogTv'", TextView.class);
        dogTvView = view;
        // The debouncing listener collapses taps that arrive before the previous one has been
        // handled into a single call, so a quick double tap does not run the handler twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // Every clickable view calls the same method with itself as the argument, so
                // onViewClicked has to tell the views apart, for example by id.
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.personTv, "field 'personTv' and method 'onViewClicked'");
        target.personTv = Utils.castView(view, R.id.personTv, "field 'personTv'", TextView.class);
        personTvView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.historyLl, "field 'historyLl' and method 'onViewClicked'");
        target.historyLl = Utils.castView(view, R.id.historyLl, "field 'historyLl'", LinearLayout.class);
        historyLlView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.dogTalk1, "field 'dogTalk1' and method 'onViewClicked'");
        target.dogTalk1 = Utils.castView(view, R.id.dogTalk1, "field 'dogTalk1'", TextView.class);
        dogTalk1View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.toTalkingTv, "field 'toTalkingTv' and method 'onViewClicked'");
        target.toTalkingTv = Utils.castView(view, R.id.toTalkingTv, "field 'toTalkingTv'", TextView.class);
        toTalkingTvView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.toTestingTv, "field 'toTestingTv' and method 'onViewClicked'");
        target.toTestingTv = Utils.castView(view, R.id.toTestingTv, "field 'toTestingTv'", TextView.class);
        toTestingTvView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.toRecordTv, "field 'toRecordTv' and method 'onViewClicked'");
        target.toRecordTv = Utils.castView(view, R.id.toRecordTv, "field 'toRecordTv'", TextView.class);
        toRecordTvView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // userTalk1 and dogTalk2 get no listener, so each is looked up and cast in one step and
        // needs no saved reference for unbind().
        target.userTalk1 = Utils.findRequiredViewAsType(source, R.id.userTalk1, "field 'userTalk1'", LinearLayout.class);
        target.dogTalk2 = Utils.findRequiredViewAsType(source, R.id.dogTalk2, "field 'dogTalk2'", TextView.class);
        view = Utils.findRequiredView(source, R.id.testDepressionTv, "field 'testDepressionTv' and method 'onViewClicked'");
        target.testDepressionTv = Utils.castView(view, R.id.testDepressionTv, "field 'testDepressionTv'", TextView.class);
        testDepressionTvView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.testAnxietyTv, "field 'testAnxietyTv' and method 'onViewClicked'");
        target.testAnxietyTv = Utils.castView(view, R.id.testAnxietyTv, "field 'testAnxietyTv'", TextView.class);
        testAnxietyTvView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.testSocialTv, "field 'testSocialTv' and method 'onViewClicked'");
        target.testSocialTv = Utils.castView(view, R.id.testSocialTv, "field 'testSocialTv'", TextView.class);
        testSocialTvView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.userTalk2 = Utils.findRequiredViewAsType(source, R.id.userTalk2, "field 'userTalk2'", LinearLayout.class);
        target.dogTalk3 = Utils.findRequiredViewAsType(source, R.id.dogTalk3, "field 'dogTalk3'", TextView.class);
        // userTalk3 is the only clickable talk view, and unlike userTalk1 and userTalk2, which are
        // LinearLayouts, it is cast to TextView.
        view = Utils.findRequiredView(source, R.id.userTalk3, "field 'userTalk3' and method 'onViewClicked'");
        target.userTalk3 = Utils.castView(view, R.id.userTalk3, "field 'userTalk3'", TextView.class);
        userTalk3View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    /**
     * Works in a fixed order: first the binding gives up target, then the fragment's fifteen
     * fields are nulled, and finally each listener is detached from its saved view.
     */
    @Override
    public void unbind() {
        MM_WarmFragment target = this.target;
        // A second unbind() stops here with an exception instead of reaching setOnClickListener on
        // references that were already nulled.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fragment's fields drops its hold on the view hierarchy, so fragment code
        // that runs after unbind() finds null in these fields.
        target.dogTv = null;
        target.personTv = null;
        target.historyLl = null;
        target.dogTalk1 = null;
        target.toTalkingTv = null;
        target.toTestingTv = null;
        target.toRecordTv = null;
        target.userTalk1 = null;
        target.dogTalk2 = null;
        target.testDepressionTv = null;
        target.testAnxietyTv = null;
        target.testSocialTv = null;
        target.userTalk2 = null;
        target.dogTalk3 = null;
        target.userTalk3 = null;

        // Listeners are removed because each one captures the fragment; otherwise a view that
        // outlives the binding would keep the fragment reachable.
        dogTvView.setOnClickListener(null);
        dogTvView = null;
        personTvView.setOnClickListener(null);
        personTvView = null;
        historyLlView.setOnClickListener(null);
        historyLlView = null;
        dogTalk1View.setOnClickListener(null);
        dogTalk1View = null;
        toTalkingTvView.setOnClickListener(null);
        toTalkingTvView = null;
        toTestingTvView.setOnClickListener(null);
        toTestingTvView = null;
        toRecordTvView.setOnClickListener(null);
        toRecordTvView = null;
        testDepressionTvView.setOnClickListener(null);
        testDepressionTvView = null;
        testAnxietyTvView.setOnClickListener(null);
        testAnxietyTvView = null;
        testSocialTvView.setOnClickListener(null);
        testSocialTvView = null;
        userTalk3View.setOnClickListener(null);
        userTalk3View = null;
    }
}
