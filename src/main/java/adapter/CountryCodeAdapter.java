/*
 * Binds each country in a spinner to a row showing its flag image and dialling code text. The
 * closed spinner and its drop-down list both go through bindRow, so both look the same. Rows are
 * reused when the spinner hands one back and inflated from the given layout otherwise.
 */
package adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.evrivo.diva.R;
import com.evrivo.glamera.data.model.other.Country;

import java.util.List;

/**
 * Rows of a country-code spinner: each country's flag and dialling code, in the list's order.
 */
public class CountryCodeAdapter extends ArrayAdapter<Country> {

    /**
     * The row layout given to the constructor, kept here because bindRow inflates rows itself; it
     * must contain flag_image and code_text.
     */
    private final int layoutRes;

    public CountryCodeAdapter(Context context, int layoutRes, List<Country> countries) {
        super(context, layoutRes, countries);
        this.layoutRes = layoutRes;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        return bindRow(position, convertView, parent);
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        return bindRow(position, convertView, parent);
    }

    /**
     * Reuses convertView when the spinner offers one and inflates a new row only when it is null,
     * then fills both views from the country at this position.
     */
    private View bindRow(int position, View convertView, ViewGroup parent) {
        // attachToRoot is false because the spinner adds the returned row to parent itself.
        View row = convertView != null ? convertView : LayoutInflater.from(getContext()).inflate(layoutRes, parent, false);
        // Reads from the list passed to the constructor; a null entry would fail on getFlag.
        Country country = getItem(position);
        ((ImageView) row.findViewById(R.id.flag_image)).setImageResource(country.getFlag());
        ((TextView) row.findViewById(R.id.code_text)).setText(country.getCountryCode());
        return row;
    }
}
