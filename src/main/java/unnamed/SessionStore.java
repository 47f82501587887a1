/*
 * Contract for stored session data: email, user id, an EnvironmentType status and a long expiry,
 * each with a getter and setter, plus clear.
 */
package unnamed;

public interface SessionStore {

    void clear();

    String getEmail();

    EnvironmentType getStatus();

    long getExpiry();

    String getUserId();

    void setEmail(String email);

    void setExpiry(long expiry);

    void setStatus(EnvironmentType status);

    void setUserId(String userId);
}
