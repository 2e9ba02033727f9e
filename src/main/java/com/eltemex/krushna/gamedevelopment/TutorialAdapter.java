/*
 * Binds a list of Tutorial items to card rows that show each topic. Tapping a row's card opens
 * TutorialWebview with that item's link passed as the "url" extra. The list is given once in the
 * constructor, and its order decides the row order.
 */
package com.eltemex.krushna.gamedevelopment;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

public class TutorialAdapter extends RecyclerView.Adapter {

    private Context ctx;
    private ArrayList<Tutorial> TutorialList;

    dataclass storage;

    public TutorialAdapter(Context ctx, ArrayList<Tutorial> TutorialList) {
        this.ctx = ctx;
        this.TutorialList = TutorialList;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated without a parent, so RecyclerView gives the row default layout params instead
        // of those set on the layout's root.
        View view = LayoutInflater.from(ctx).inflate(R.layout.row, null);
        return new MyWidgetContainer(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        MyWidgetContainer container = (MyWidgetContainer) holder;

        container.txttitle.setText(TutorialList.get(position).getTopic());

        // The click handler keeps the position from bind time and looks the link up when tapped;
        // this works because the list is fully built before the adapter is created.
        container.crdtopic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                ctx.startActivity(new Intent(ctx,TutorialWebview.class).putExtra("url",TutorialList.get(position).getLink()));

            }
        });

    }

    int ij = 0, sale_price;


    @Override
    public int getItemCount() {
        return TutorialList.size();
    }

    int count = 1;

    /**
     * Looks up the title view and card once per row so binding doesn't search the layout again.
     */
    class MyWidgetContainer extends RecyclerView.ViewHolder {

        public TextView txttitle;
        public CardView crdtopic;

        public MyWidgetContainer(View itemView) {
            super(itemView);

            storage = new dataclass(ctx);

            txttitle = itemView.findViewById(R.id.txttitle);
            crdtopic = itemView.findViewById(R.id.crdtopic);

        }
    }
}
