/*
 * Shows each goods string as one row of the goods list. The first row keeps its default tag, and
 * every row after it hides tv_hw_tag and shows tv_hw_tag1 instead. The list passed in is kept as
 * given, so the owner's changes to it are what the adapter shows.
 */
package com.tt.xthy.page.hy;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.tt.xthy.R;

import java.util.List;

/**
 * 托货货品适配器
 */
public class ScanHyHwAdapter extends RecyclerView.Adapter<ScanHyHwAdapter.ViewHolder> {

    private List<String> dataList;

    ScanHyHwAdapter(List<String> dataList) {
        this.dataList = dataList;
    }

    @NonNull
    @Override
    public ScanHyHwAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_scan_hy_hw, parent, false);
        return new ScanHyHwAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ScanHyHwAdapter.ViewHolder holder, int position) {
        String fruit = dataList.get(position);
        holder.tv_hw_name.setText(fruit);
        // Rows after the first switch tags, so only the first row shows the tv_hw_tag label.
        if (position > 0) {
            holder.tv_hw_tag.setVisibility(View.GONE);
            holder.tv_hw_tag1.setVisibility(View.VISIBLE);

        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows.
        return dataList == null ? 0 : dataList.size();
    }


    /**
     * item展示布局
     */
    static class ViewHolder extends RecyclerView.ViewHolder {

        private TextView tv_hw_name;
        private TextView tv_hw_tag;
        private TextView tv_hw_tag1;

        ViewHolder(View view) {
            super(view);
            tv_hw_name = view.findViewById(R.id.tv_hw_name);
            tv_hw_tag = view.findViewById(R.id.tv_hw_tag);
            tv_hw_tag1 = view.findViewById(R.id.tv_hw_tag1);
        }
    }
}
