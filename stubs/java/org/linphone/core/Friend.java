/*
 * Stand-in for the SIP engine's friend (a contact) (the engine cannot be had from any registry).
 */
package org.linphone.core;

public class Friend {
    private String name;

    Friend() {
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    private final java.util.List<Address> addresses = new java.util.ArrayList<>();
    private final java.util.List<FriendPhoneNumber> phoneNumbers = new java.util.ArrayList<>();
    private final java.util.List<FriendDevice> devices = new java.util.ArrayList<>();
    private String firstName;
    private String lastName;
    private String organization;
    private String jobTitle;
    private String refKey;
    private boolean starred;
    private boolean editing;
    private ConsolidatedPresence consolidatedPresence = ConsolidatedPresence.Offline;
    FriendList friendList;

    public String getFirstName() {
        return firstName;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public String getOrganization() {
        return organization;
    }

    public void setOrganization(String organization) {
        this.organization = organization;
    }

    public String getJobTitle() {
        return jobTitle;
    }

    public void setJobTitle(String jobTitle) {
        this.jobTitle = jobTitle;
    }

    /** The key of the address-book entry this friend was made from, if any. */
    public String getRefKey() {
        return refKey;
    }

    public void setRefKey(String refKey) {
        this.refKey = refKey;
    }

    public boolean getStarred() {
        return starred;
    }

    /** Marks the friend as a favourite; listeners hear of it when the edit is done. */
    public void setStarred(boolean starred) {
        this.starred = starred;
        if (!editing) notifyUpdated();
    }

    public Address getAddress() {
        return addresses.isEmpty() ? null : addresses.get(0);
    }

    public Address[] getAddresses() {
        return addresses.toArray(new Address[0]);
    }

    public void addAddress(Address address) {
        if (address != null && !addresses.contains(address)) addresses.add(address);
    }

    public FriendPhoneNumber[] getPhoneNumbersWithLabel() {
        return phoneNumbers.toArray(new FriendPhoneNumber[0]);
    }

    public String[] getPhoneNumbers() {
        String[] numbers = new String[phoneNumbers.size()];
        for (int i = 0; i < numbers.length; i++) numbers[i] = phoneNumbers.get(i).getPhoneNumber();
        return numbers;
    }

    public void addPhoneNumberWithLabel(FriendPhoneNumber phoneNumber) {
        phoneNumbers.add(phoneNumber);
    }

    public void addPhoneNumber(String phoneNumber) {
        phoneNumbers.add(new FriendPhoneNumber(phoneNumber, null));
    }

    public FriendDevice[] getDevices() {
        return devices.toArray(new FriendDevice[0]);
    }

    /** A device of this friend's, as the engine learns them from the devices it talks with. */
    public void addDevice(FriendDevice device) {
        devices.add(device);
        if (!editing) notifyUpdated();
    }

    public ConsolidatedPresence getConsolidatedPresence() {
        return consolidatedPresence;
    }

    /** The far side: the friend's presence as its devices publish it. */
    public void setConsolidatedPresence(ConsolidatedPresence presence) {
        // In the engine this value is worked out from the presence received for the friend's
        // addresses; this stub just stores whatever it is given.
        consolidatedPresence = presence;
    }

    public FriendList getFriendList() {
        return friendList;
    }

    private String photo;

    /** The contact's picture (a file path), or null. */
    public String getPhoto() {
        return photo;
    }

    public void setPhoto(String photo) {
        this.photo = photo;
    }

    public void edit() {
        editing = true;
    }

    public void done() {
        editing = false;
        notifyUpdated();
    }

    /** Takes the friend out of its friend list. */
    public void remove() {
        if (friendList != null) friendList.removeFriend(this);
    }

    private void notifyUpdated() {
        if (friendList != null) friendList.friendUpdated(this);
    }

    /** The friend as a vCard 4.0, for sharing. */
    public String dumpVcard() {
        // This stub always builds a fresh card from the fields above, while the engine dumps the
        // vCard object it keeps for the friend, so the two outputs can differ.
        StringBuilder card = new StringBuilder("BEGIN:VCARD\r\nVERSION:4.0\r\n");
        card.append("FN:").append(name == null ? "" : name).append("\r\n");
        if (firstName != null || lastName != null) {
            card.append("N:").append(lastName == null ? "" : lastName).append(';')
                .append(firstName == null ? "" : firstName).append(";;;\r\n");
        }
        if (organization != null) card.append("ORG:").append(organization).append("\r\n");
        if (jobTitle != null) card.append("TITLE:").append(jobTitle).append("\r\n");
        for (Address address : addresses) card.append("IMPP:").append(address.asStringUriOnly()).append("\r\n");
        for (FriendPhoneNumber number : phoneNumbers) {
            card.append("TEL");
            if (number.getLabel() != null) card.append(";TYPE=").append(number.getLabel());
            card.append(':').append(number.getPhoneNumber()).append("\r\n");
        }
        return card.append("END:VCARD\r\n").toString();
    }
}
