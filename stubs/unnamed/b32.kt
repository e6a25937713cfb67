// Stand-in for kotlinx.coroutines' Mutex implementation under its minified name: hands every call to a real Mutex.
package unnamed

import kotlinx.coroutines.sync.Mutex

class b32 : Mutex by Mutex()
