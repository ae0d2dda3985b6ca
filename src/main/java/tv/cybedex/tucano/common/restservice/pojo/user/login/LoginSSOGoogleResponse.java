package tv.cybedex.tucano.common.restservice.pojo.user.login;

/**
 * Answer of the Google sign-in callback: as the OAuth callback's, the new auth token of the session.
 */
public class LoginSSOGoogleResponse extends LoginOAuthResponse {
}
