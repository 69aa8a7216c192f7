/*
 * Resolves the device's last known position into LocationData holding latitude, longitude and a
 * country code. getLastLocation first checks the coarse-location permission, then asks the fused
 * location client for its cached last location, and finally reverse-geocodes that location with a
 * US-locale Geocoder to get the country. Missing permission, no cached location, an unrecognised
 * country and any thrown exception each become a Result.error with its own message, so the method
 * does not throw.
 */
package chatgpt.chat.gpt.infrastructure.feature.location.source

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.location.Geocoder
import android.location.Location

import androidx.core.app.ActivityCompat

import chatgpt.chat.gpt.data.feature.location.source.LocationDataSource
import chatgpt.chat.gpt.domain.codebase.result.ErrorResult
import chatgpt.chat.gpt.domain.codebase.result.Result
import chatgpt.chat.gpt.domain.feature.location.model.LocationData

import com.google.android.gms.location.LocationServices

import java.util.Locale

import kotlinx.coroutines.tasks.await

class LocationDataSourceImpl(private val context: Context) : LocationDataSource {

    /**
     * Created lazily on first use, so building this class does not contact Play services.
     */
    private val fusedLocationClient by lazy { LocationServices.getFusedLocationProviderClient(context) }

    override suspend fun getLastLocation(): Result<LocationData> = tryGetLastLocation()

    private suspend fun tryGetLastLocation(): Result<LocationData> {
        if (ActivityCompat.checkSelfPermission(
                context,
                Manifest.permission.ACCESS_COARSE_LOCATION
            )
            != PackageManager.PERMISSION_GRANTED
        ) {
            return Result.error(ErrorResult(null, "Location permissions not granted!!"))
        }
        return try {
            // await suspends until the Play services task completes, and lastLocation can be null
            // when no fix is cached.
            val location = fusedLocationClient.lastLocation.await()
            if (location != null) {
                val countryCode = getCountryCode(location)
                if (countryCode == null) {
                    Result.error(ErrorResult(null, "Country code cannot be recognized"))
                } else {
                    Result.success(
                        LocationData(
                            latitude = location.latitude,
                            longitude = location.longitude,
                            country = countryCode
                        )
                    )
                }
            } else {
                Result.error(ErrorResult(null, "Location data not available"))
            }
        } catch (e: Exception) {
            e.printStackTrace()
            return Result.error(ErrorResult(null, "Location data error"))

        }
    }

    private fun getCountryCode(location: Location): String? {
        val geocoder = Geocoder(context, Locale.US)
        // This asks for at most one address. A null or empty list gives a null country code, and
        // an exception thrown here is caught by the caller as "Location data error".
        val addresses = geocoder.getFromLocation(location.latitude, location.longitude, 1)
        return (addresses?.firstOrNull())?.countryCode
    }
}
