/*
 * Same pattern as ComboBox, but for Player entities. A Spinner is filled through a
 * PlayerComboAdapter on the combo_box_item_player layout, an optional preselected Player is
 * applied, and selections are forwarded to an IComboBoxSelectionChanged callback together with
 * this box's integer id. The adapter is assigned only by fill, so setSelection depends on an
 * earlier fill. The initialized flag is simply stored for callers.
 */
package de.brivenix.dartsscorer.ui.components;

import android.content.Context;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Spinner;

import de.brivenix.dartsscorer.R;
import de.brivenix.dartsscorer.db.entities.Player;
import de.brivenix.dartsscorer.fk.adapters.PlayerComboAdapter;

import java.util.List;

public class ComboBoxPlayer {

    private final String LOG_TAG = getClass().getSimpleName();

    Context context;

    /**
     * Returned with each callback so a shared listener can tell which box fired.
     */
    int comboBoxId;

    private Spinner spinner;

    private PlayerComboAdapter spinnerArrayAdapter;

    private IComboBoxSelectionChanged selectionChangeListener;

    private boolean initialized;

    public ComboBoxPlayer(Context pContext, Spinner pSpinner, int pComboBoxId){
        super();
        context = pContext;
        spinner = pSpinner;
        comboBoxId = pComboBoxId;
    }

    public ComboBoxPlayer(Context pContext, Spinner pSpinner, int pComboBoxId, IComboBoxSelectionChanged pSelectionChangeListener) {
        super();
        context = pContext;
        spinner = pSpinner;
        selectionChangeListener = pSelectionChangeListener;
        comboBoxId = pComboBoxId;
    }

    public void fill(List<Player> pList){
        fill(pList, null);
    }

    /**
     * Creates a new adapter on every call, so earlier entries and the previous selection are
     * discarded.
     */
    public void fill(List<Player> pList, Player pPreselection){
        Log.d(LOG_TAG, "fill combobox player with list, size: " + pList.size());
        spinnerArrayAdapter = new PlayerComboAdapter(context, R.layout.combo_box_item_player, pList);
        spinner.setAdapter(spinnerArrayAdapter);

        if(pPreselection != null){
            // A Player not found by the adapter yields a negative position, and the spinner then
            // keeps its default selection.
            int spinnerPosition = spinnerArrayAdapter.getPosition(pPreselection);
            Log.d(LOG_TAG, "setSelection, pos: " + spinnerPosition);
            if(spinnerPosition >= 0){
                spinner.setSelection(spinnerPosition);
            }
        }

        // The listener is captured only here; one set afterwards via setSelectionChangeListener
        // applies from the next fill on.
        if(selectionChangeListener != null) {
            AdapterView.OnItemSelectedListener itemSelectedListener = new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> pParent, View pView, int pPosition, long pId) {
                    Object tag = spinner.getTag();
                    Log.d(LOG_TAG, "ComboBox - onItemSelected(), id: " + pId + ", tag: " + tag + ", comboBoxId: " + comboBoxId);
                    // The callback receives the adapter's item at the chosen position along with
                    // that position.
                    selectionChangeListener.onItemSelected(comboBoxId, spinnerArrayAdapter.getItem(pPosition), pPosition);
                }

                @Override
                public void onNothingSelected(AdapterView<?> pParent) {
                }
            };
            spinner.setOnItemSelectedListener(itemSelectedListener);
        }
    }

    public void setSelection(Player pSelection){
        Log.d(LOG_TAG, "setSelection: " + pSelection + ", comboBoxId: " + comboBoxId);
        if(pSelection != null){
            // Needs spinnerArrayAdapter from an earlier fill; null selections are ignored.
            int spinnerPosition = spinnerArrayAdapter.getPosition(pSelection);
            Log.d(LOG_TAG, "setSelection, pos: " + spinnerPosition + ", comboBoxId: " + comboBoxId);
            if(spinnerPosition >= 0) {
                spinner.setSelection(spinnerPosition);
            }
        }
    }

    /**
     * Returns the selected entry's toString(), or null when the spinner has no selection.
     */
    public String getSelection(){
        Object item = spinner.getSelectedItem();
        if (item != null) {
            return item.toString();
        } else {
            return null;
        }
    }

    public Object getSelectionObject(){
        return spinner.getSelectedItem();
    }

    public boolean isInitialized() {
        return initialized;
    }

    public void setInitialized(boolean initialized) {
        this.initialized = initialized;
    }

    public Spinner getSpinner() {
        return spinner;
    }

    public void setSpinner(Spinner spinner) {
        this.spinner = spinner;
    }

    public void setSelectionChangeListener(IComboBoxSelectionChanged selectionChangeListener) {
        this.selectionChangeListener = selectionChangeListener;
    }

}
