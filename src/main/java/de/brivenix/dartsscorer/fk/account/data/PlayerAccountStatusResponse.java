/*
 * Account API response whose data payload is one PlayerAccountStatus, next to the fields inherited
 * from AccountApiResponse.
 */
package de.brivenix.dartsscorer.fk.account.data;

public class PlayerAccountStatusResponse extends AccountApiResponse {

    private PlayerAccountStatus data;

    public PlayerAccountStatus getData() {
        return data;
    }

    public void setData(PlayerAccountStatus data) {
        this.data = data;
    }
}
