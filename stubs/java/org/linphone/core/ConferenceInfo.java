/*
 * Stand-in for the SIP engine's conference info: a scheduled meeting with its subject,
 * description, start (seconds since the epoch), duration (minutes), participants and the URI that
 * the scheduler gives it.
 */
package org.linphone.core;

import java.util.ArrayList;
import java.util.List;

public class ConferenceInfo {
    private String subject;
    private String description;
    private long dateTime;
    private int duration;
    private Address organizer;
    private Address uri;
    private final List<Address> participants = new ArrayList<>();

    public String getSubject() {
        return subject;
    }

    public void setSubject(String subject) {
        this.subject = subject;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public long getDateTime() {
        return dateTime;
    }

    public void setDateTime(long dateTime) {
        this.dateTime = dateTime;
    }

    public int getDuration() {
        return duration;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public Address getOrganizer() {
        return organizer;
    }

    public void setOrganizer(Address organizer) {
        this.organizer = organizer;
    }

    public Address getUri() {
        return uri;
    }

    void setUri(Address uri) {
        this.uri = uri;
    }

    public Address[] getParticipants() {
        return participants.toArray(new Address[0]);
    }

    public void setParticipants(Address[] addresses) {
        participants.clear();
        for (Address address : addresses) participants.add(address);
    }

    /** A copy that the core keeps, so that later edits of this one change nothing until saved. */
    ConferenceInfo copy() {
        ConferenceInfo info = new ConferenceInfo();
        info.subject = subject;
        info.description = description;
        info.dateTime = dateTime;
        info.duration = duration;
        info.organizer = organizer;
        info.uri = uri;
        info.participants.addAll(participants);
        return info;
    }

    public ConferenceInfo clone() {
        return copy();
    }
}
