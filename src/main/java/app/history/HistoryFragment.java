/*
 * Lists stored history rows and lets the user delete them. loadHistories queries the histories
 * table, builds a fresh HistoryAdapter over the result and sets it on the list; K, single deletes
 * and delete-all each reload this way and then call updateEmptyState. Swiping a row either way
 * deletes it, and the delete-all menu item opens a ConfirmDialogFragment whose positive answer
 * runs DeleteAllClickListener. The host context must implement OnHistoryInteractionListener, which
 * is handed to every adapter so row taps reach it.
 */
package app.history;

import android.content.Context;
import android.content.res.Resources;
import android.database.Cursor;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import b.p.e.l;
import b.p.e.o;

import com.ctapplab.wifipassswordhackerprank.R;

import app.history.db.HistoryDatabaseHelper;
import app.history.db.HistoryItem;

import java.util.ArrayList;
import java.util.List;

/**
 * A fragment representing a list of Histories.
 * <p/>
 * Activities containing this fragment MUST implement the
 * {@link OnHistoryInteractionListener} interface.
 */
public class HistoryFragment extends BaseFragment implements ItemSwipeCallback.SwipeListener {

    /**
     * Set in z and cleared in F; adapters built after F get null, which ItemClickListener checks
     * before calling it.
     */
    public OnHistoryInteractionListener listener;

    public LinearLayout historyLayout;
    public CoordinatorLayout listLayout;
    public TextView emptyText;

    public RecyclerView recyclerView;
    public HistoryAdapter adapter;
    /**
     * Replaced by a new list on each loadHistories, so the adapter built in the same call owns the
     * current rows.
     */
    public List<HistoryItem> histories;
    /**
     * Null until B inflates the menu; updateEmptyState checks for that before toggling it.
     */
    public MenuItem deleteAllItem;


    @Override
    public View C(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_history_list, container, false);

        historyLayout = view.findViewById(R.id.layoutHistory);
        listLayout = view.findViewById(R.id.layoutList);
        emptyText = view.findViewById(R.id.textEmpty);

        recyclerView = view.findViewById(R.id.list);
        recyclerView.setHasFixedSize(false);
        recyclerView.setLayoutManager(new LinearLayoutManager(LinearLayout.VERTICAL, false));
        recyclerView.setItemAnimator(new b.p.e.k());
        recyclerView.g(new l(f(), 0));


        // Swipe
        ItemSwipeCallback callback = new ItemSwipeCallback(o.LEFT | o.RIGHT, o.LEFT | o.RIGHT, this);
        // The callback gets LEFT | RIGHT for both of its direction arguments, and this fragment is
        // passed as its SwipeListener.
        o helper = new o(callback);
        // attach the swipe helper to the list
        RecyclerView previous = helper.r;
        // Attaches the helper by hand only when it is not already on recyclerView, first
        // unregistering it from any previous list and resetting its fields, then registering it
        // with this list.
        if (previous != recyclerView) {
            if (previous != null) {
                previous.f0(helper);
                helper.r.q_2.remove(helper.B);
                if (helper.r.r == helper.B) {
                    helper.r.r = null;
                }
                if (helper.r.D != null) {
                    helper.r.D.remove(helper);
                }
                for (int i = helper.p.size() - 1; i >= 0; i--) {
                    o.f recoverAnimation = helper.p.get(0);
                    helper.m_2.a(helper.r, recoverAnimation.e);
                }
                helper.p.clear();
                helper.x = null;
                helper.y = -1;
                if (helper.t != null) {
                    helper.t.recycle();
                    helper.t = null;
                }
                if (helper.A != null) {
                    helper.A.b = false;
                    helper.A = null;
                }
                if (helper.z != null) {
                    helper.z = null;
                }
            }
            helper.r = recyclerView;
            if (recyclerView != null) {
                Resources resources = recyclerView.getResources();
                helper.f = resources.getDimension(app.res.dimen.Dimens.item_touch_helper_swipe_escape_velocity);
                helper.g = resources.getDimension(app.res.dimen.Dimens.item_touch_helper_swipe_escape_max_velocity);
                helper.q = ViewConfiguration.get(helper.r.getContext()).getScaledTouchSlop();
                helper.r.g(helper);
                helper.r.q_2.add(helper.B);
                if (helper.r.D == null) {
                    helper.r.D = new ArrayList<>();
                }
                helper.r.D.add(helper);
                helper.A = helper.new e_2();
                helper.z = new b.h.k.d_2(helper.r.getContext(), helper.A);
            }
        }

        return view;
    }


    /**
     * A swiped row is deleted the way HistoryItemClickListener deletes one item.
     */
    @Override
    public void onSwiped(RecyclerView.b0 viewHolder, int direction) {
        // The cast holds because HistoryAdapter.d creates only HistoryViewHolder rows; direction
        // is ignored, so a swipe either way deletes.
        HistoryItem item = ((HistoryAdapter.HistoryViewHolder) viewHolder).item;
        // Reuses the single-item delete, so a swipe removes the database row and reloads the list
        // the same way; the view passed is not used.
        new HistoryItemClickListener(this, item).onClick(viewHolder.itemView);
    }

    @Override
    public void D() {
        F = true;
    }

    @Override
    public void F() {
        F = true;

        listener = null;
    }


    /**
     * Every menu item returns true, but only menu_deleteall opens the confirmation; nothing is
     * deleted until its positive answer.
     */
    @Override
    public boolean I(MenuItem menuItem) {
        // メニュー選択時の処理
        if (menuItem.getItemId() == R.id.menu_deleteall) {
            // 全件削除ボタン
            String title = s(R.string.dialog_deleteall_title);
            String message = s(R.string.dialog_deleteall_message);
            ConfirmDialogFragment dialog = new ConfirmDialogFragment();
            Bundle args = new Bundle();
            args.putString("message", message);
            args.putString("title", title);
            dialog.X(args);
            dialog.positiveListener = new DeleteAllClickListener(this);
            dialog.i0(i(), null);
        }
        return true;
    }

    @Override
    public void J() {
        F = true;
    }

    @Override
    public void K() {
        F = true;

        // loadHistories has to come first: updateEmptyState reads the adapter it creates.
        loadHistories();
        updateEmptyState();
    }

    public final void loadHistories() {
        // 一覧を更新
        HistoryDatabaseHelper helper = HistoryDatabaseHelper.getInstance(f());
        try {
            // The readable database is kept on helper so the finally block can close it whatever
            // fails.
            helper.database = helper.getReadableDatabase();

            histories = new ArrayList<>();
            try {
                // Columns are read by position as long, string and long, so this relies on the
                // table's column order; rows come out in _id order.
                Cursor cursor = helper.database.rawQuery("select * from histories order by _id ASC;", null);

                while (cursor.moveToNext()) {
                    HistoryItem history = new HistoryItem(
                            cursor.getLong(0),
                            cursor.getString(1),
                            cursor.getLong(2)
                    );
                    histories.add(history);
                }

                cursor.close();
            } catch (Exception cursorError) {
                // A failed query leaves an empty list rather than a partial one, and the adapter
                // is still replaced with it.
                histories.clear();
            }

            adapter = new HistoryAdapter(histories, listener);
            recyclerView.setAdapter(adapter);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (helper.database != null) {
                helper.database.close();
            }
        }
    }


    /**
     * With at least one row the empty text hides and delete-all shows; with zero rows it is the
     * reverse. adapter must already be set.
     */
    public final void updateEmptyState() {
        if (adapter.a() > 0) {
            emptyText.setVisibility(View.GONE);
            if (deleteAllItem != null) {
                deleteAllItem.setVisible(true);
            }
        } else {
            emptyText.setVisibility(View.VISIBLE);
            if (deleteAllItem != null) {
                deleteAllItem.setVisible(false);
            }
        }
    }

    @Override
    public void y(Bundle savedInstanceState) {
        F = true;
        Y(true);
    }

    @Override
    public void z(Context context) {
        super.z(context);
        // A host that does not implement the interface is rejected here with a RuntimeException
        // naming the context.
        if (context instanceof OnHistoryInteractionListener) {
            listener = (OnHistoryInteractionListener) context;
        } else {
            throw new RuntimeException(context.toString()
                    + " must implement OnHistoryInteractionListener");
        }
    }

    @Override
    public void A(Bundle savedInstanceState) {
        super.A(savedInstanceState);
    }

    @Override
    public void B(Menu menu, MenuInflater inflater) {
        // Clearing first keeps items from piling up when the menu is built again.
        menu.clear();
        inflater.inflate(R.menu.menu_history, menu);
        deleteAllItem = menu.findItem(R.id.menu_deleteall);
        // Needs adapter to exist, so loadHistories must have run before the menu is built.
        deleteAllItem.setVisible(adapter.a() > 0);

    }

    /**
     * This interface must be implemented by activities that contain this
     * fragment to allow an interaction in this fragment to be communicated
     * to the activity and potentially other fragments contained in that
     * activity.
     */
    public interface OnHistoryInteractionListener {
        /**
         * Called by ItemClickListener with the tapped row's item.
         */
        void onHistorySelected(HistoryItem item);
    }
}
