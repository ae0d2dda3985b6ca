package tv.cybedex.tucano.common.model.user;

import java.util.Date;

/**
 * What the account form holds when the user saves it: personal data and the first postal
 * address. Text fields start empty so an untouched field compares equal to an empty stored value.
 */
public class UpdateUserAccountData {

    public String email = "";
    public String firstName = "";
    public String lastName = "";
    public String title = "";
    public String language = "";
    public Date birthDate;
    public String phone = "";
    public boolean allowNews;

    public String number = "";
    public String firstLineAddress = "";
    public String secondLineAddress = "";
    public String thirdLineAddress = "";
    public String zipCode = "";
    public String city = "";
    public String state = "";
    public String country = "";
}
