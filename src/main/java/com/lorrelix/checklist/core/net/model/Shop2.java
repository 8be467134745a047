package com.lorrelix.checklist.core.net.model;

/**
 * One shop of the paged admin shop list (GET /admin/shops). selected, selectable and message are
 * the planning screens' row state and are not sent by the server.
 */
public class Shop2 {

    private Integer id;

    private String sap;

    private String locality;

    private String address;

    private transient boolean selected;

    private transient boolean selectable;

    private transient String message;

    public Integer getId() { return id; }

    public void setId(Integer id) { this.id = id; }

    public String getSap() { return sap; }

    public void setSap(String sap) { this.sap = sap; }

    public String getLocality() { return locality; }

    public void setLocality(String locality) { this.locality = locality; }

    public String getAddress() { return address; }

    public void setAddress(String address) { this.address = address; }

    public boolean isSelected() { return selected; }

    public void setSelected(boolean selected) { this.selected = selected; }

    public boolean isSelectable() { return selectable; }

    public void setSelectable(boolean selectable) { this.selectable = selectable; }

    public String getMessage() { return message; }

    public void setMessage(String message) { this.message = message; }
}
