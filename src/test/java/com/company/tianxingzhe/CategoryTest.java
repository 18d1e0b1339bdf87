/*
 * Tests the two category fragments, each hosted alone in a plain FragmentActivity that is made
 * visible, so that layout runs and child positions and sizes can be checked. TwoFragment pairs a
 * left list of categories with a right list of their items. The tests check that tapping the left
 * list scrolls the right one, and that scrolling the right one moves the left list's highlight,
 * which is read from the text colour.
 */
package com.company.tianxingzhe;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.company.tianxingzhe.fragment.ClassfiyFragment;
import com.company.tianxingzhe.fragment.TwoFragment;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** J25 category screens. */
public class CategoryTest extends AppTestCase {

    private View host(Fragment fragment) {
        // visible() attaches the window so RecyclerViews lay out their children, and commitNow
        // adds the fragment before the decor view is returned.
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().visible().get();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        return activity.getWindow().getDecorView();
    }

    /** The left row drawn as checked. */
    private static int checked(RecyclerView left) {
        // Only laid-out children are scanned, and -1 means no visible row carries the orange
        // colour.
        int orange = ContextCompat.getColor(left.getContext(), R.color.orange);
        for (int i = 0; i < left.getChildCount(); i++) {
            if (((TextView) left.getChildAt(i)).getCurrentTextColor() == orange) return i;
        }
        return -1;
    }

    @Test
    public void categoriesRetryAfterFailureAndLeftAndRightListsFollowEachOther() {
        // Every request fails, so the status view must show its failure text "加载失败".
        offline();
        View root = host(new TwoFragment());
        View status = root.findViewById(R.id.multiple_status_view);
        waitFor(() -> text(status).contains("加载失败"));

        // Routes requests to the server again and taps the status view's second child to load
        // anew.
        route();
        ((ViewGroup) status).getChildAt(1).performClick();
        RecyclerView left = root.findViewById(R.id.rv_sort);
        // The right list is looked up only after this wait, because it exists only once the load
        // has succeeded.
        waitFor(() -> root.findViewById(R.id.rv_detail) != null);
        RecyclerView right = root.findViewById(R.id.rv_detail);
        settle();
        assertEquals("白酒\n红酒\n洋酒\n啤酒\n", text(left));
        assertTrue(text(right), text(right).startsWith("白酒\n茅台\n五粮液\n"));
        assertEquals(0, checked(left));

        left.getChildAt(2).performClick();
        settle();
        // Tapping 洋酒 scrolls its header to the top at position 10, so the 白酒 and 红酒 sections
        // together take positions 0-9.
        assertEquals(10, ((LinearLayoutManager) right.getLayoutManager()).findFirstVisibleItemPosition());
        assertTrue(text(right).startsWith("洋酒\n白兰地\n"));
        assertEquals(2, checked(left));

        // Scrolling up 150 pixels brings the 红酒 section back into view, which moves the highlight
        // to left row 1.
        right.scrollBy(0, -150);
        settle();
        assertEquals(1, checked(left));
        List<String> drawn = new ArrayList<>();
        // Records every string passed to drawText(String, ...) while the right list draws, and 红酒
        // must be among them.
        right.draw(new Canvas() {
            @Override
            public void drawText(String text, float x, float y, Paint paint) {
                drawn.add(text);
            }
        });
        assertTrue(drawn.toString(), drawn.contains("红酒"));
    }

    @Test
    public void classifyShowsHeaderAndTwoColumnsAndTapGivesHint() {
        View root = host(new ClassfiyFragment());
        settle();
        RecyclerView grid = root.findViewById(R.id.recyclerView);
        // The grid has two columns: child 0 is the header with an image across the row, children 1
        // and 2 share one row, and their widths add up to the header's within 4 pixels.
        assertEquals(2, ((GridLayoutManager) grid.getLayoutManager()).getSpanCount());
        View head = grid.getChildAt(0), first = grid.getChildAt(1), second = grid.getChildAt(2);
        assertTrue(((ViewGroup) head).getChildAt(0) instanceof ImageView);
        assertEquals(head.getWidth(), first.getWidth() + second.getWidth(), 4);
        assertEquals(first.getTop(), second.getTop());
        // Tapping an item only shows the toast 敬请期待.
        first.performClick();
        assertTrue(toast().contains("敬请期待"));
    }
}
