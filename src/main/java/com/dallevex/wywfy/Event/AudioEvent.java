/*
 * Mutable holder for one boolean flag, set by the constructor and changeable through setAudio.
 */
package com.dallevex.wywfy.Event;

public class AudioEvent {
    private boolean isAudio;

    public AudioEvent(boolean isAudio) {
        this.isAudio = isAudio;
    }

    public boolean isAudio() {
        return isAudio;
    }

    public void setAudio(boolean audio) {
        isAudio = audio;
    }
}
