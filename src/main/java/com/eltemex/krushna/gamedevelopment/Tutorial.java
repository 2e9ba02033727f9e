package com.eltemex.krushna.gamedevelopment;

/**
 * One tutorial of a topic: its title, the page under the asset www folder, and its 1-based label.
 */
public class Tutorial {

    private String topic;
    private String link;
    private String label;

    public Tutorial(String topic, String link, String label) {
        this.topic = topic;
        this.link = link;
        this.label = label;
    }

    public String getTopic() {
        return topic;
    }

    public String getLink() {
        return link;
    }
}
