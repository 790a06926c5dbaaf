package com.velmerex.cmlib.main.home;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.velmerex.cmlib.core.data.CupEntity;
import com.velmerex.cmlib.main.base.BaseDialog;
import com.wood.app.women.workout.fitness.R;

import app.cup.CupContract;
import app.ui.registry.ImplementationRegistry;

import java.util.List;

/**
 * Lists the cups; tapping one makes it the current cup and closes the dialog.
 */
public class SwitchCupDialog extends BaseDialog {

    public RecyclerView recycleView;

    public SwitchCupDialog(AppCompatActivity context) {
        super(context);
    }

    public static void show(Activity activity) {
        if (activity instanceof AppCompatActivity && !activity.isFinishing()) {
            new SwitchCupDialog((AppCompatActivity) activity).show();
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.layout_switch_cup;
    }

    @Override
    public String getTitle() {
        return getContext().getString(R.string.switch_cup);
    }

    @Override
    public void onContentReady(View v) {
        CupContract cups = ImplementationRegistry.getInstance().get(CupContract.class);
        List<CupEntity> list = cups.getAllCups();
        recycleView.setLayoutManager(new LinearLayoutManager(getContext()));
        recycleView.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                TextView row = new TextView(parent.getContext());
                row.setPadding(32, 24, 32, 24);
                row.setTextSize(16);
                return new RecyclerView.ViewHolder(row) {
                };
            }

            @Override
            public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
                CupEntity cup = list.get(position);
                ((TextView) holder.itemView).setText(Math.round(cup.getCapacity()) + " ml");
                holder.itemView.setOnClickListener(view -> {
                    cups.setCurrentCup(cup);
                    dismiss();
                });
            }

            @Override
            public int getItemCount() {
                return list == null ? 0 : list.size();
            }
        });
    }
}
