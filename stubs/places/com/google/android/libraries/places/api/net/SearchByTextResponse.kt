// Stand-in for the Google Places SDK's SearchByTextResponse: the places found, best first.
package com.google.android.libraries.places.api.net

import com.google.android.libraries.places.api.model.Place

class SearchByTextResponse(val places: List<Place>)
