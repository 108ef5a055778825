/*
 * Gson-mapped user profile in which every JSON value is held as a String: names, contact numbers,
 * social ids and links, location, referral data, login timestamps and credential-related fields.
 * Gson fills the public fields from the key in each annotation, so a field's Java name can differ
 * from its key, as latitude does under lant. toString prints every field under its JSON key and
 * passes five credential-like fields through mask first.
 */
package app.cars.model;

import com.google.gson.annotations.SerializedName;

public class UserDetailItem{

	@SerializedName("name2")
	public String name2;

	@SerializedName("name1")
	public String name1;

	/**
	 * The JSON key status is stored in accountStatus, and toString prints it back under the label
	 * status.
	 */
	@SerializedName("status")
	public String accountStatus;

	@SerializedName("linkdin")
	public String linkedin;

	@SerializedName("firstname")
	public String firstName;

	@SerializedName("gender")
	public String gender;

	@SerializedName("city")
	public String city;

	@SerializedName("phn2")
	public String phone2;

	@SerializedName("phn3")
	public String phone3;

	/**
	 * Latitude and longitude arrive as separate strings under lant and long; nothing in this class
	 * parses or checks them.
	 */
	@SerializedName("lant")
	public String latitude;

	@SerializedName("gm_id")
	public String gmId;

	@SerializedName("last_profile_updated")
	public String lastProfileUpdated;

	/**
	 * long is a Java keyword, so this key has to map to a field with another name.
	 */
	@SerializedName("long")
	public String longitude;

	@SerializedName("phn1")
	public String phone1;

	@SerializedName("referal_code")
	public String referralCode;

	@SerializedName("player_id")
	public String playerId;

	@SerializedName("show_password")
	public String showPassword;

	@SerializedName("email")
	public String email;

	@SerializedName("user_rating")
	public String userRating;

	@SerializedName("salt")
	public String salt;

	@SerializedName("address")
	public String address;

	@SerializedName("player_id2")
	public String playerId2;

	@SerializedName("location")
	public String location;

	@SerializedName("twt_id")
	public String twitterId;

	@SerializedName("user_group_id")
	public String userGroupId;

	@SerializedName("fb_link")
	public String fbLink;

	@SerializedName("country")
	public String country;

	@SerializedName("username")
	public String username;

	@SerializedName("newsletter")
	public String newsletter;

	@SerializedName("refered_by")
	public String referredBy;

	@SerializedName("type")
	public String type;

	@SerializedName("used_referral_code")
	public String usedReferralCode;

	@SerializedName("cover")
	public String cover;

	@SerializedName("password")
	public String password;

	@SerializedName("referal_gift")
	public String referralGift;

	@SerializedName("verify_otp")
	public String verifyOtp;

	@SerializedName("state")
	public String state;

	@SerializedName("fax")
	public String fax;

	@SerializedName("pincode")
	public String pincode;

	@SerializedName("license_copy")
	public String licenseCopy;

	@SerializedName("ip")
	public String ip;

	@SerializedName("profile")
	public String profile;

	@SerializedName("telephone")
	public String telephone;

	@SerializedName("otp")
	public String otp;

	@SerializedName("lastname")
	public String lastName;

	@SerializedName("date_added")
	public String dateAdded;

	@SerializedName("license")
	public String license;

	@SerializedName("last_logged_In")
	public String lastLoggedIn;

	@SerializedName("name3")
	public String name3;

	@SerializedName("user_id")
	public String userId;

	@SerializedName("fb_id")
	public String fbId;

	@SerializedName("dob")
	public String dob;

	@SerializedName("linkedin_link")
	public String linkedinLink;

	@SerializedName("gm_link")
	public String gmLink;

	/**
	 * Hides the content but keeps presence: any non-null value becomes four asterisks, while null
	 * stays null and prints as null. For example, a password of abc shows as ****, and an absent
	 * password shows as null.
	 */
	private static String mask(String value) {
		return value == null ? null : "****";
	}

	/**
	 * Builds one line by string concatenation, so null fields appear as the text null. Only
	 * password, verify_otp, otp, show_password and salt are masked; every other field, including
	 * email, the phone numbers and address, is printed as received. Labels follow the JSON keys
	 * rather than the field names, and the order is neither declaration order nor alphabetical, so
	 * a new field has to be added here by hand to appear in the output.
	 */
	@Override
 	public String toString(){
		return "UserDetailItem{" +
			"country = '" + country + '\'' + 
			",newsletter = '" + newsletter + '\'' + 
			",type = '" + type + '\'' + 
			",used_referral_code = '" + usedReferralCode + '\'' + 
			",cover = '" + cover + '\'' + 
			",password = '" + mask(password) + '\'' + 
			",referal_gift = '" + referralGift + '\'' + 
			",verify_otp = '" + mask(verifyOtp) + '\'' + 
			",state = '" + state + '\'' + 
			",fax = '" + fax + '\'' + 
			",pincode = '" + pincode + '\'' + 
			",license_copy = '" + licenseCopy + '\'' + 
			",ip = '" + ip + '\'' + 
			",profile = '" + profile + '\'' + 
			",telephone = '" + telephone + '\'' + 
			",otp = '" + mask(otp) + '\'' + 
			",lastname = '" + lastName + '\'' + 
			",date_added = '" + dateAdded + '\'' + 
			",license = '" + license + '\'' + 
			",last_logged_In = '" + lastLoggedIn + '\'' + 
			",name3 = '" + name3 + '\'' + 
			",user_id = '" + userId + '\'' + 
			",fb_id = '" + fbId + '\'' + 
			",dob = '" + dob + '\'' + 
			",linkedin_link = '" + linkedinLink + '\'' + 
			",gm_link = '" + gmLink + '\'' + 
			",name2 = '" + name2 + '\'' + 
			",name1 = '" + name1 + '\'' + 
			",status = '" + accountStatus + '\'' +
					",linkdin = '" + linkedin + '\'' +
					",firstname = '" + firstName + '\'' +
					",gender = '" + gender + '\'' +
					",city = '" + city + '\'' +
					",phn2 = '" + phone2 + '\'' +
					",phn3 = '" + phone3 + '\'' +
					",lant = '" + latitude + '\'' +
					",gm_id = '" + gmId + '\'' +
					",last_profile_updated = '" + lastProfileUpdated + '\'' +
					",long = '" + longitude + '\'' +
					",phn1 = '" + phone1 + '\'' +
					",referal_code = '" + referralCode + '\'' +
					",player_id = '" + playerId + '\'' +
					",show_password = '" + mask(showPassword) + '\'' +
					",email = '" + email + '\'' +
					",user_rating = '" + userRating + '\'' +
					",salt = '" + mask(salt) + '\'' +
					",address = '" + address + '\'' +
					",player_id2 = '" + playerId2 + '\'' +
					",location = '" + location + '\'' +
					",twt_id = '" + twitterId + '\'' +
					",user_group_id = '" + userGroupId + '\'' +
					",fb_link = '" + fbLink + '\'' +
					",username = '" + username + '\'' +
					",refered_by = '" + referredBy + '\'' +
			"}";
		}
}
