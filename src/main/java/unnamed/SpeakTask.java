/*
 * Each execute creates a TextToSpeech engine. Its startup completes asynchronously and calls
 * onInit, which sets the locale from the language code and speaks the text, dropping anything
 * queued before.
 */
package unnamed;

import android.content.Context;
import android.speech.tts.TextToSpeech;

import java.util.Locale;

/**
 * Speaks a text in the given language with the device's text-to-speech.
 */
public class SpeakTask implements TextToSpeech.OnInitListener {

    private Context context;
    private String text, languageCode;
    private TextToSpeech textToSpeech;

    public SpeakTask(Context context, String text, String languageCode) {
        this.context = context;
        this.text = text;
        this.languageCode = languageCode;
    }

    public void execute() {
        textToSpeech = new TextToSpeech(context, this);
    }

    @Override
    public void onInit(int status) {
        // If the engine fails to start, nothing is spoken and no error is reported.
        if (status == TextToSpeech.SUCCESS) {
            textToSpeech.setLanguage(new Locale(languageCode));
            textToSpeech.speak(text, TextToSpeech.QUEUE_FLUSH, null, "translation");
        }
    }
}
