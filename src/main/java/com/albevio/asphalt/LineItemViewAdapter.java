/*
 * Supplies the rows of a list view from a shared list of LineItem objects. Each row shows a title,
 * three description lines and a tonnage. The tonnage is formatted according to the "units" value
 * in default shared preferences, which is re-read every time a row is bound. Recycled row views
 * carry a view holder in their tag, so their child views are looked up only once.
 */
package com.albevio.asphalt;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.text.DecimalFormat;
import java.util.List;

public class LineItemViewAdapter extends BaseAdapter {

	private Context mContext;
	private List<LineItem> mItems;
	/**
	 * Text in the suffix is literal, so 1234.567 formats as "1,234.57 Tons", with grouping and at
	 * most two decimals.
	 */
	DecimalFormat formatTons = new DecimalFormat("#,###.## Tons");
	DecimalFormat formatMetricTons = new DecimalFormat("#,###.## MetricTons");
	DecimalFormat decimalFormatMetric = new DecimalFormat("#,###.## Metric Tons");

	String units;

	public LineItemViewAdapter(Context c, List<LineItem> items) {
		mContext = c;
		mItems = items;
	}

	public int getCount() {
		return mItems.size();
	}

	public Object getItem(int position) {
		return mItems.get(position);
	}

	/**
	 * The id is just the row position, so it follows the row's place in the list rather than the
	 * item itself.
	 */
	public long getItemId(int position) {
		return position;
	}

	public View getView(int position, View convertView, ViewGroup parent) {
		LineItemViewHolder viewHolder;

		// Inflate the layout
		if (convertView == null) {
			// A view is inflated and its holder built only when no recycled view is offered.
			// Reused views get their holder back from the tag set below.
			LayoutInflater inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			convertView = inflater.inflate(R.layout.line_item, null);

			// Set up the ViewHolder
			viewHolder = new LineItemViewHolder();
			viewHolder.txTitle = (TextView) convertView.findViewById(R.id.tvTitle);
			viewHolder.txDescription1 = (TextView) convertView.findViewById(R.id.tvDescription1);
			viewHolder.txDescription2 = (TextView) convertView.findViewById(R.id.tvDescription2);
			viewHolder.txDescription3 = (TextView) convertView.findViewById(R.id.tvDescription3);
			viewHolder.txTons = (TextView) convertView.findViewById(R.id.tvTons);
			convertView.setTag(viewHolder);
		} else {
			viewHolder = (LineItemViewHolder) convertView.getTag();
		}

		// Get the data to populate the row
		viewHolder.txTitle.setText(mItems.get(position).getTitle());
		viewHolder.txDescription1.setText(mItems.get(position).getDescription1());
		viewHolder.txDescription2.setText(mItems.get(position).getDescription2());
		viewHolder.txDescription3.setText(mItems.get(position).getDescription3());


	    // Because the preference is read per row, a unit change shows on the next redraw. Any
	    // stored value other than "US" or "Metric" shows text instead of a number.
	    SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(mContext);
		units = prefs.getString("units", "US");

		if ("US".equals(units)){
			viewHolder.txTons.setText(formatTons.format(mItems.get(position).getTons()));
		} else if ("Metric".equals(units)){
			viewHolder.txTons.setText(formatMetricTons.format(mItems.get(position).getTons()));
		} else {
			viewHolder.txTons.setText("No Units Set");
		}
		
		return convertView;

	}

	static class LineItemViewHolder {
		TextView txItemID;
		TextView txTitle;
		TextView txDescription1;
		TextView txDescription2;
		TextView txDescription3;
		TextView txTons;
	}

}
