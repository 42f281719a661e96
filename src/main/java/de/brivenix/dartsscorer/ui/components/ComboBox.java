/*
 * Wraps an Android Spinner so callers can fill it from strings or objects, preselect an entry, and
 * receive selections through an IComboBoxSelectionChanged callback tagged with an integer id.
 * Every fill overload ends in fillObjectList(List, Object), which installs a fresh ArrayAdapter on
 * combo_box_item, applies the preselection, then hooks up the listener. setSelection uses the
 * adapter from the last fill, so a fill must come first. The initialized flag is only stored and
 * returned here.
 */
package de.brivenix.dartsscorer.ui.components;

import android.content.Context;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Spinner;

import de.brivenix.dartsscorer.R;

import java.util.ArrayList;
import java.util.List;

public class ComboBox {

    private final String LOG_TAG = getClass().getSimpleName();

    Context context;

    List<Object> list;

    /**
     * Echoed back in every callback, so one listener can tell several combo boxes apart.
     */
    int comboBoxId;

    private Spinner spinner;

    private ArrayAdapter<Object> spinnerArrayAdapter;

    private IComboBoxSelectionChanged selectionChangeListener;

    private boolean initialized;

    /**
     * Without a listener no selection callbacks fire, unless setSelectionChangeListener is called
     * before the next fill.
     */
    public ComboBox(Context pContext, Spinner pSpinner, int pComboBoxId){
        super();
        context = pContext;
        spinner = pSpinner;
        comboBoxId = pComboBoxId;
    }

    public ComboBox(Context pContext, Spinner pSpinner, int pComboBoxId, IComboBoxSelectionChanged pSelectionChangeListener) {
        super();
        context = pContext;
        spinner = pSpinner;
        selectionChangeListener = pSelectionChangeListener;
        comboBoxId = pComboBoxId;
    }

    public void fill(List<String> pList){
        fill(pList, null);
    }

    public void fillObjectList(List<Object> pList){
        // Copies the list because ArrayAdapter uses the list it receives as its backing store, so
        // the caller's list stays separate from the adapter.
        ArrayList<Object> pList2 = new ArrayList<>(pList);
        fillObjectList(pList2, null);
    }

    public void fill(List<String> pList, String pPreselection){
        // The copy widens List<String> to List<Object>, which Java generics do not allow by a
        // plain cast.
        ArrayList<Object> pList2 = new ArrayList<>(pList);
        fillObjectList(pList2, pPreselection);
    }

    public void fillObjectList(List<Object> pList, Object pPreselection){
        Log.d(LOG_TAG, "fill combobox with list, size: " + pList.size());
        spinnerArrayAdapter = new ArrayAdapter<>(context, R.layout.combo_box_item, pList);
        Log.d(LOG_TAG, "arrayAdapter size: " + spinnerArrayAdapter.getCount());
        spinnerArrayAdapter.setDropDownViewResource(R.layout.combo_box_item);
        spinner.setAdapter(spinnerArrayAdapter);

        if(pPreselection != null){
            // getPosition matches by equals and returns -1 when absent. For example, preselecting
            // "C" in ["A","B"] gives -1, and the spinner keeps its default position.
            int spinnerPosition = spinnerArrayAdapter.getPosition(pPreselection);
            Log.d(LOG_TAG, "setSelection, pos: " + spinnerPosition);
            if(spinnerPosition >= 0){
                spinner.setSelection(spinnerPosition);
            }
        }

        // The listener is read at fill time, so a listener set later only takes effect on the next
        // fill.
        if(selectionChangeListener != null) {
            AdapterView.OnItemSelectedListener itemSelectedListener = new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> pParent, View pView, int pPosition, long pId) {
                    Object tag = spinner.getTag();
                    Log.d(LOG_TAG, "ComboBox - onItemSelected(), id: " + pId + ", tag: " + tag + ", comboBoxId: " + comboBoxId);
                    selectionChangeListener.onItemSelected(comboBoxId, spinnerArrayAdapter.getItem(pPosition), pPosition);
                }

                @Override
                public void onNothingSelected(AdapterView<?> pParent) {
                }
            };
            spinner.setOnItemSelectedListener(itemSelectedListener);
        }
    }

    public void setSelection(Object pSelection){
        Log.d(LOG_TAG, "setSelection: " + pSelection + ", comboBoxId: " + comboBoxId);
        if(pSelection != null){
            // spinnerArrayAdapter is assigned only in fillObjectList, so this needs a prior fill.
            int spinnerPosition = spinnerArrayAdapter.getPosition(pSelection);
            Log.d(LOG_TAG, "setSelection, pos: " + spinnerPosition + ", comboBoxId: " + comboBoxId);
            if(spinnerPosition >= 0) {
                spinner.setSelection(spinnerPosition);
            }
        }
    }

    /**
     * Gives the selected item's toString(), or null when nothing is selected, such as after
     * filling with an empty list.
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

    /**
     * Replacing the spinner does not carry over the adapter or listener; the next fill installs
     * both on the new spinner.
     */
    public void setSpinner(Spinner spinner) {
        this.spinner = spinner;
    }

    public void setSelectionChangeListener(IComboBoxSelectionChanged selectionChangeListener) {
        this.selectionChangeListener = selectionChangeListener;
    }

}
