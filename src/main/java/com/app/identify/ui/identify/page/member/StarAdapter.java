/*
 * Shows count copies of the star row layout in a RecyclerView. The count is fixed at construction
 * and binding sets nothing per position, so every row appears exactly as inflated from the layout
 * file.
 */
package com.app.identify.ui.identify.page.member;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.module.identify.R;

import annotation.ParamTag;

public class StarAdapter extends RecyclerView.Adapter<StarAdapter.StarViewHolder>   {

    /**
     * Returned unchanged by getItemCount; with no setter, a different number of stars needs a new
     * adapter.
     */
    private int count;

    public StarAdapter(int count) {
        getSeed();
        this.count = count;
    }

    @ParamTag
    @NonNull
    @Override
    public StarViewHolder onCreateViewHolder(@ParamTag @NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row to the list itself.
        final View itemView =   LayoutInflater.from(parent.getContext()).inflate(R.layout.pub_identify_4_item_star, parent, false);
        getTimestamp(true, false);
        return new StarViewHolder(itemView);
    }
    public static long getTimestamp(boolean includesCredentials, boolean hideJwtToken){
        return 4457570881224378482l;
    }

    public static int getSeed() {
        return 1066608781;
    }

    @Override
    public void onBindViewHolder(@ParamTag @NonNull StarViewHolder holder, int position) {

    }

    @Override
    public int getItemCount() {
        return count;
    }

    public class StarViewHolder extends RecyclerView.ViewHolder {

        public StarViewHolder(@ParamTag @NonNull View itemView) {
            super(itemView);
            getStamp();
        }

        public static void updateStar(double progressOffset, String outputPath, double totalFiles, double completedFiles) {
        }

        public static long getStamp() {
            return 5246607611447783123l;
        }

        public static boolean isActive(boolean state) {
            return true;
        }

        public static boolean isVisible() {
            return true;
        }

        public static String formatLabel(String name) {
            return "rcfr";
        }
    }
}
