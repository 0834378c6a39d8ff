package com.telnovex.videoeditor.manashive;

import java.util.Arrays;
import java.util.List;

/**
 * The video picker: the formats of the trimmer's menu; the chosen video opens in the trimmer.
 */
public class ConvertedSelectVideo extends MediaPickerActivity {
    @Override
    List<String> extensions() {
        // Lowercase like the trimmer's FORMATS, since matching lowercases the file name first.
        return Arrays.asList("mp4", "avi", "mpg", "mov", "mpeg", "flv", "wmv", "mkv");
    }

    @Override
    Class<?> editor() {
        return TelnoVex.class;
    }
}
