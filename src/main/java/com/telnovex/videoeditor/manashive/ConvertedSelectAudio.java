package com.telnovex.videoeditor.manashive;

import java.util.Arrays;
import java.util.List;

/**
 * The audio picker: the formats of the converter's menu; the chosen file opens in the converter.
 */
public class ConvertedSelectAudio extends MediaPickerActivity {
    @Override
    List<String> extensions() {
        // Lowercase, as collect compares the lowercased extension; keep these in step with the
        // converter's FORMATS.
        return Arrays.asList("mp3", "wav", "flac", "aac", "m4a", "wma", "opus", "aiff", "ogg");
    }

    @Override
    Class<?> editor() {
        return ConvertedAudioConvert.class;
    }
}
