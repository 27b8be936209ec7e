/*
 * Holds the list of category tags parsed from a categories response.
 */
package stickers.emojis.tenor.data

import stickers.emojis.data.TenorCategoryObject

data class TenorCategoriesResponse(val tags: List<TenorCategoryObject>)
