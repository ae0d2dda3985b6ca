/*
 * Holds a channel list and a parallel list of program lists, so index i in both refers to the same
 * channel, and serves them by position through the GuideRepository methods. One constructor orders
 * channels with a caller-supplied comparator and pins a favorite first. The other puts priority
 * channels first, then the rest by LCN, and pins the last selected channel first. Both fill the
 * program list only after the channel order is final.
 */
package guide2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

import guide.GuideRepository;

import app.epg2.ChannelItem2;
import app.epg2.EpgProgramItem;

public class ChannelGuide implements GuideRepository {

    private List<ChannelItem2> channels;
    private List<List<EpgProgramItem>> programs;

    public ChannelGuide(Map<ChannelItem2, List<EpgProgramItem>> channels , Comparator<ChannelItem2> comparator, ChannelItem2 favoriteChannel) {
        this.channels = new ArrayList<>(channels.keySet());
        // Only sizes the program list's initial capacity; it counts the map keys, not any extra
        // pinned channel.
        int size = this.channels.size();

        Collections.sort(this.channels, comparator);
        // Removing first keeps the favorite from appearing twice; a favorite that is not a map key
        // is still inserted, and Map.get then gives null for its program list.
        if (favoriteChannel != null) {
            this.channels.remove(favoriteChannel);
            this.channels.add(0, favoriteChannel);
        }
        this.programs = new ArrayList<>(size);
        for (ChannelItem2 channel : this.channels) {
            programs.add(channels.get(channel));
        }
    }

    public ChannelGuide(Map<ChannelItem2, List<EpgProgramItem>> allProgramsByChannel, Map<ChannelItem2, List<EpgProgramItem>> priorityProgramsByChannel, ChannelItem2 lastSelectedChannel) {
        this.channels = new ArrayList<>(allProgramsByChannel.keySet());

        List<ChannelItem2> priorityChannel = new ArrayList<>(priorityProgramsByChannel.keySet());
        int size = this.channels.size();
        // Assigns a new list to the field; mergeChannels has already stripped the priority
        // channels out of the old one in place.
        channels = mergeChannels(this.channels, priorityChannel);

        if (lastSelectedChannel != null) {
            channels.remove(lastSelectedChannel);
            channels.add(0, lastSelectedChannel);
        }

        this.programs = new ArrayList<>(size);
        // A priority or pinned channel that is not a key of allProgramsByChannel gets a null
        // program list here.
        for (ChannelItem2 channel : channels) {
            programs.add(allProgramsByChannel.get(channel));
        }
    }

    /**
     * Integer.compare avoids the overflow that subtracting two LCNs could cause.
     */
    private static int compareByLcn(ChannelItem2 lhs, ChannelItem2 rhs) {
        return Integer.compare(lhs.getChannel().getChannelItem().getLcn(),
                rhs.getChannel().getChannelItem().getLcn());
    }

    private List<ChannelItem2> mergeChannels(
            List<ChannelItem2> allChannels, List<ChannelItem2> priorityChannel) {

        List<ChannelItem2> programsChannel = new ArrayList<>();;
        allChannels.removeAll(priorityChannel);

        // Only the non-priority channels are sorted; priority channels keep the key order of their
        // map, e.g. priority [B] with others at LCN 7 and 3 gives B, 3, 7.
        Collections.sort(allChannels, (lhs, rhs) -> compareByLcn(lhs, rhs));
        programsChannel.addAll(priorityChannel);
        programsChannel.addAll(allChannels);

        return programsChannel;
    }

    @Override
    public EpgProgramItem getChannel(int position, int subPosition) {
        // Throws IndexOutOfBoundsException when either index is out of range.
        return this.programs.get(position).get(subPosition);
    }

    @Override
    public boolean isAvailable() {
        return !this.channels.isEmpty();
    }

    @Override
    public ChannelItem2 getProgram(int position) {
        return this.channels.get(position);
    }

    @Override
    public List<EpgProgramItem> getPrograms(int position) {
        return this.programs.get(position);
    }

    @Override
    public int getCount() {
        return this.channels.size();
    }
}
