package com.ixrovel.fisherprice.ui.models.cms

import android.net.Uri
import com.ixrovel.fisherprice.domain.user.WebAuthentication

/**
 *  Utility API for building application Uri's.
 */
interface UriBuilder {

  /**
   * Build device independent uri to resources stored in CMS.
   * @param resourceName: String - CMS assets identifier
   * @param assetSize: String - size of the requested asset
   */
  fun resourceUri(resourceName: String?, assetSize: String): Uri?

  /**
   * Builds an authenticated Homer website uri.
   * @param webAuthentication: WebAuthentication - the user's web authentication
   * @param path: String (optional) - a path to navigate to within the website
   */
  fun authenticatedHomerWebUri(webAuthentication: WebAuthentication, path: String? = null): Uri

  /**
   * Build Homer website uri for use in Onboarding.
   * @param path: String - path to navigate to within the website
   * @param utmMedium: String - UTM medium
   * @param utmSource: String - UTM source
   * @param utmCampaign: String - UTM campaign
   */
  fun onboardingHomerWebUri(path: String, utmMedium: String, utmSource: String, utmCampaign: String): Uri
}
