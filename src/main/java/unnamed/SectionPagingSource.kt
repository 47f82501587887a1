package unnamed

import androidx.paging.Pager
import androidx.paging.PagingConfig

// The view models name the section pager and its pieces under these names.
typealias SectionPagingSource = SectionContentPagingSource
typealias ContentPager<Key, Value> = Pager<Key, Value>
typealias PagingSettings = PagingConfig
