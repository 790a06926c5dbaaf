package com.velmerex.cmlib.main.home;

import android.app.Activity;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.velmerex.cmlib.core.data.RecordBean;
import com.velmerex.cmlib.main.base.BaseDialog;
import com.wood.app.women.workout.fitness.R;

import app.drink.data.DrinkStats;
import app.ui.registry.ImplementationRegistry;

/**
 * Sets how much of a logged cup was drunk: a quarter, half, three quarters or all of it.
 */
public class ModifyRecordDialog extends BaseDialog {

    public final RecordBean record;

    public ModifyRecordDialog(AppCompatActivity context, RecordBean record) {
        super(context);
        this.record = record;
    }

    public static void show(Activity activity, RecordBean record) {
        if (activity instanceof AppCompatActivity && !activity.isFinishing() && record != null) {
            new ModifyRecordDialog((AppCompatActivity) activity, record).show();
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_modify_record;
    }

    @Override
    public String getTitle() {
        return getContext().getString(R.string.modify_record);
    }

    @Override
    public void onContentReady(View v) {
        v.findViewById(R.id.tv_rate_quarter).setOnClickListener(this::onViewClicked);
        v.findViewById(R.id.tv_rate_half).setOnClickListener(this::onViewClicked);
        v.findViewById(R.id.tv_rate_three_quarters).setOnClickListener(this::onViewClicked);
        v.findViewById(R.id.tv_rate_full).setOnClickListener(this::onViewClicked);
    }

    public void onViewClicked(View view) {
        int id = view.getId();
        float rate = id == R.id.tv_rate_quarter ? 0.25f
                : id == R.id.tv_rate_half ? 0.5f
                : id == R.id.tv_rate_three_quarters ? 0.75f : 1f;
        ImplementationRegistry.getInstance().get(DrinkStats.class).updateRecord(record, rate);
        dismiss();
    }
}
