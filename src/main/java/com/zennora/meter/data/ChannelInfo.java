package com.zennora.meter.data;

import com.zennora.meter.util.WiFiUtil;

import java.io.Serializable;

/**
 * The channel of a frequency in MHz: its number, its band, and the edges of its 20 MHz channel.
 */
public class ChannelInfo implements Serializable {

    public enum Ranges {
        Channel_2G,
        Channel_5G
    }

    public int channel;

    /**
     * Null for a frequency in neither band.
     */
    public Ranges range;

    private final int frequency;

    public ChannelInfo(int frequency) {
        this.frequency = frequency;
        channel = WiFiUtil.getChannelByFrequency(frequency);
        // getChannelByFrequency gives -1 for a frequency in neither band.
        if (channel != -1) {
            range = frequency < 5000 ? Ranges.Channel_2G : Ranges.Channel_5G;
        }
    }

    public int getChannelLeft() {
        return frequency - 10;
    }

    public int getChannelRight() {
        return frequency + 10;
    }
}
