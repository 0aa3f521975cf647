/*
 * The user id is a String fixed at construction, unlike the int client ids in the other requests.
 * The email and user name can be read back; the image can only be set.
 */
package com.evrivo.glamera.data.remote.request;

/**
 * The client's new name, email and image.
 */
public class EditProfileRequest {

    private String userId;
    private String email;
    private String userName;
    private String image;

    public EditProfileRequest(String userId) {
        this.userId = userId;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setImage(String image) {
        this.image = image;
    }
}
