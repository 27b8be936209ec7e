// The activity-wide favourites notice is viewmodels.FavoriteHelper.
package ek

typealias FavoriteHelper = viewmodels.FavoriteHelper
