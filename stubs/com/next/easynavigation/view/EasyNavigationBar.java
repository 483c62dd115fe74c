package com.next.easynavigation.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;
import java.util.List;

import navadapter.NavigationPagerAdapter;

/**
 * Stand-in for the EasyNavigation library's bottom navigation bar: only the fields the app reads
 * and writes, under the names it uses. The caller fills them and builds the tabs itself; this
 * class only lays out the content container {@link #d} above the bottom bar {@link #a}, which
 * holds the divider line {@link #e} over the tab row {@link #c}.
 */
public class EasyNavigationBar extends RelativeLayout {

    /** Tab item listener; the app's implementation has no members. */
    public interface a_2 {
    }

    /** Titles, normal icons, selected icons, pages. */
    public String[] m;
    public int[] n;
    public int[] o;
    public List<Fragment> p;
    public FragmentManager q;
    public a_2 v;
    /** Bar mode (0 normal), tab count, tab mode (0 text and icon, 1 icon, 2 text). */
    public int S;
    public int b;
    public int f0;
    /** Icon size, tab row height, bar height in px; line height in px. */
    public float r;
    public float L;
    public float Q;
    public int I = 1;
    /** Text size in sp (normal and centre item). */
    public float F = 12;
    public float V;
    /** Colours: normal text, selected text, centre item text, bar background, line. */
    public int G = 0xFF666666;
    public int H = 0xFF1E88E5;
    public int W;
    public int a0;
    public int K = Color.WHITE;
    public int J = 0xFFDDDDDD;
    /** h0: no pager; N: pager swipes; T: pager padded by the bar height. */
    public boolean h0;
    public boolean N;
    public boolean T;
    /** Per-tab lists: f tab views, g icons, h titles; i and j are left empty by this stand-in. */
    public List<View> f = new ArrayList<>();
    public List<ImageView> g = new ArrayList<>();
    public List<TextView> h = new ArrayList<>();
    public List<View> i = new ArrayList<>();
    public List<View> j = new ArrayList<>();
    public ViewPager k;
    public NavigationPagerAdapter O;
    public ViewGroup d;
    public RelativeLayout a;
    public LinearLayout c;
    public View e;

    public EasyNavigationBar(Context context) {
        this(context, null);
    }

    public EasyNavigationBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        a = new RelativeLayout(context);
        a.setId(View.generateViewId());
        LayoutParams barParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        barParams.addRule(ALIGN_PARENT_BOTTOM);
        addView(a, barParams);
        d = new FrameLayout(context);
        LayoutParams contentParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        contentParams.addRule(ABOVE, a.getId());
        addView(d, contentParams);
        // Tagged, so the caller's rebuild keeps them in the bar.
        e = new View(context);
        e.setTag("line");
        e.setId(View.generateViewId());
        a.addView(e, new LayoutParams(LayoutParams.MATCH_PARENT, I));
        c = new LinearLayout(context);
        c.setTag("tabs");
        LayoutParams rowParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        rowParams.addRule(BELOW, e.getId());
        a.addView(c, rowParams);
    }

    public ViewPager getViewPager() {
        return k;
    }
}
