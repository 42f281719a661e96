/*
 * Shows a list of voice names where each row can play a sample and, for custom voices, offer
 * deletion. listData holds the text shown, and listValues holds the matching identifier at the
 * same index; custom voices are marked by a "[CV]" prefix on that identifier. The info icon plays
 * "180" through the shared TextToSpeech after switching it to the voice with the matching name, or
 * passes custom voices to the app's caller. The delete icon asks for confirmation in a dialog and
 * then calls deleteCustomVoice on the activity given to the constructor.
 */
package de.brivenix.dartsscorer.fk.adapters;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.speech.tts.TextToSpeech;
import android.speech.tts.Voice;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import de.brivenix.dartsscorer.App;
import de.brivenix.dartsscorer.R;
import de.brivenix.dartsscorer.SoundsActivity;

import java.util.List;

public class VoiceAdapter extends BaseAdapter
{
	/**
	 * Parallel to listValues. getCount uses this list, so listValues must hold at least as many
	 * entries, and each entry here must be a String for the cast in getView.
	 */
	private List listData;
	private List listValues;
	private TextToSpeech speech;
	private LayoutInflater layoutInflater;
	private Context context;
	/**
	 * Must be a SoundsActivity; confirming a delete casts it and would otherwise throw
	 * ClassCastException.
	 */
	private Activity soundsActivity;

	public VoiceAdapter(Context aContext, List listData, List listValues, TextToSpeech speech, Activity soundsActivity)
	{
		this.context = aContext;
		this.listData = listData;
		this.listValues = listValues;
		this.speech = speech;
		this.soundsActivity = soundsActivity;
		layoutInflater = LayoutInflater.from(aContext);
	}

	@Override
	public int getCount()
	{
		return listData.size();
	}

	@Override
	public Object getItem(int position)
	{
		return listData.get(position);
	}

	@Override
	public long getItemId(int position)
	{
		// The row id is simply the position, so ids change whenever the lists are reordered.
		return position;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent)
	{
		ViewHolderMatchSelection holder;

		if (convertView == null)
		{
			convertView = layoutInflater.inflate(R.layout.listview_voices_item, null);
			holder = new ViewHolderMatchSelection();
			holder.text = convertView.findViewById(R.id.listview_voices_textView);
			holder.infoImage = convertView.findViewById(R.id.listview_voices_imageViewInfo);
			holder.deleteImage = convertView.findViewById(R.id.listview_voices_imageViewDelete);
			convertView.setTag(holder);
		}
		else
		{
			holder = (ViewHolderMatchSelection) convertView.getTag();
		}

		final String text = (String) listData.get(position);
		// Captured as a final local so that both click listeners act on this row's value, even
		// after the view is recycled.
		final String value = listValues.get(position).toString();

		holder.text.setText(text);

		if (holder.infoImage != null)
		{
			// The listener is replaced on every bind, so a recycled row plays its current value
			// rather than the one it first showed.
			holder.infoImage.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					Log.d("VoiceAdapter", "Test-Sprache: " + value);
					// custom voices are marked with the "[CV]" prefix
					if (value.startsWith("[CV]") == false)
					{
						// Only a system voice whose name equals the value is used; if none
						// matches, nothing is spoken. The chosen voice stays set on the shared
						// TextToSpeech after the sample plays.
						for (Voice voice: speech.getVoices())
						{
					  		if (voice.getName().equals(value))
					  		{
					  			speech.setVoice(voice);
								speech.speak("180", TextToSpeech.QUEUE_ADD, null, null);
								break;
					  		}
						}
					}
					else
					{
						App.getInstance().getCaller().speakCustomSound("180", value);
					}
				}
			});
		}
		if (holder.deleteImage != null)
		{
			// Only "[CV]" custom voices can be deleted. Visibility is set on every bind, because a
			// recycled row may previously have shown a custom voice.
			holder.deleteImage.setVisibility(value.startsWith("[CV]") ? View.VISIBLE : View.GONE);
			holder.deleteImage.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					Log.d("VoiceAdapter", "Sprache löschen: " + value);
					final AlertDialog dialogConfirm = new AlertDialog.Builder(context, R.style.Theme_AppCompat_Light_Dialog)
							.setMessage(R.string.custom_voice_delete_msg)
							.create();
					View dialogLayout = layoutInflater.inflate(R.layout.keyboard_yes_no_dialog, null);
					Button nobutton = (Button) dialogLayout.findViewById(R.id.keyboardYesNo_buttonNo);
					Button yesbutton = (Button) dialogLayout.findViewById(R.id.keyboardYesNo_buttonYes);
					dialogConfirm.setView(dialogLayout);
					// Not cancelable, so the dialog closes only through one of its two buttons,
					// each of which calls cancel.
					dialogConfirm.setCancelable(false);
					nobutton.setText(R.string.cancel);
					nobutton.setOnClickListener(v1 -> dialogConfirm.cancel());
					yesbutton.setText(R.string.yes);
					yesbutton.setOnClickListener(v12 -> {
						Log.d("VoiceAdapter", "Sprache löschen...");
						((SoundsActivity) soundsActivity).deleteCustomVoice(value);
						dialogConfirm.cancel();
					});
					nobutton.clearFocus();
					nobutton.setFocusable(false);
					nobutton.setFocusableInTouchMode(false);
					yesbutton.clearFocus();
					yesbutton.setFocusable(false);
					yesbutton.setFocusableInTouchMode(false);
					dialogConfirm.show();
				}
			});
		}
		return convertView;
	}
	
	static class ViewHolderMatchSelection
	{
		TextView text;
		ImageView infoImage;
		ImageView deleteImage;
	}
}
