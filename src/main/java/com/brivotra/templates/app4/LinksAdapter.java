/*
 * Shows a list of strings in a RecyclerView, one row per string, and hands the tapped string to
 * the callback given at construction; each row is inflated from link_item and its root is cast to
 * a TextView, so that layout's root must be a TextView.
 */
package com.brivotra.templates.app4;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import net.darksib.x.ray.R;

import java.util.List;

public final class LinksAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public final Context context;
    public final List<String> links;
    /**
     * Public so a caller can invoke the callback directly, as InstallFragmentTest does to feed in
     * its own URL; from Java it must return Unit.INSTANCE.
     */
    public final Function1<String, Unit> onClick;

    public LinksAdapter(Context context, List<String> links, Function1<String, Unit> onClick) {
        this.context = context;
        this.links = links;
        this.onClick = onClick;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The anonymous subclass is needed because RecyclerView.ViewHolder is abstract;
        // attachToRoot is false because the RecyclerView attaches the row itself.
        return new RecyclerView.ViewHolder(LayoutInflater.from(context).inflate(R.layout.link_item, parent, false)) { };
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        String link = links.get(position);
        ((TextView) holder.itemView).setText(link);
        // The listener is set again on every bind, so a recycled row reports the string at its
        // current position rather than the one it first showed.
        holder.itemView.setOnClickListener(view -> onClick.invoke(link));
    }

    @Override
    public int getItemCount() {
        return links.size();
    }

}
