/*
 * Holds a name and two URL strings with getters and chaining setters, storing each value as given.
 */
package com.fenreren.model;

public class ClientDetail {

    String clientName;

    public String getClientName() {
        return clientName;
    }

    public ClientDetail setClientName(String clientName) {
        this.clientName = clientName;
        return this;
    }

    public String getClientURL() {
        return ClientURL;
    }

    public ClientDetail setClientURL(String clientURL) {
        ClientURL = clientURL;
        return this;
    }

    public String getClientImageURL() {
        return clientImageURL;
    }

    public ClientDetail setClientImageURL(String clientImageURL) {
        this.clientImageURL = clientImageURL;
        return this;
    }

    /**
     * ClientURL starts with a capital, so its setter assigns it directly without this; neither URL
     * is parsed or checked.
     */
    String ClientURL;
    String clientImageURL;
}
