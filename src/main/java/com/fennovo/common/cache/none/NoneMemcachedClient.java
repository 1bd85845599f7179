/*
 * Implements the xmemcached MemcachedClient contract with no server and no stored data, and serves
 * as the native client behind NoneCache. Every method except withNamespace answers with a fixed
 * value: reads and lookups give null, counters and timeouts give 0, most writes, deletes and
 * touches give true, and void setters and flushes return at once. The class has no fields, so
 * configuration calls leave nothing behind and a later getter never reflects them. No method body
 * here raises an exception itself; only the callable passed to withNamespace can throw.
 */
package com.fennovo.common.cache.none;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.Queue;
import java.util.concurrent.TimeoutException;

import net.rubyeye.xmemcached.CASOperation;
import net.rubyeye.xmemcached.Counter;
import net.rubyeye.xmemcached.GetsResponse;
import net.rubyeye.xmemcached.KeyIterator;
import net.rubyeye.xmemcached.KeyProvider;
import net.rubyeye.xmemcached.MemcachedClient;
import net.rubyeye.xmemcached.MemcachedClientCallable;
import net.rubyeye.xmemcached.MemcachedClientStateListener;
import net.rubyeye.xmemcached.auth.AuthInfo;
import net.rubyeye.xmemcached.buffer.BufferAllocator;
import net.rubyeye.xmemcached.exception.MemcachedException;
import net.rubyeye.xmemcached.impl.ReconnectRequest;
import net.rubyeye.xmemcached.networking.Connector;
import net.rubyeye.xmemcached.transcoders.Transcoder;
import net.rubyeye.xmemcached.utils.Protocol;

/**
 * No-op {@link MemcachedClient}: writes report success, reads return nothing.
 */
public class NoneMemcachedClient implements MemcachedClient {


    /**
     * The merge factor is not kept, and no request queue exists whose requests could be merged.
     */
    @Override
    public void setMergeFactor(int mergeFactor) {
    }

    /**
     * Returns 0 whatever was passed to setConnectTimeout: a caller that sets 5000 and reads it
     * back gets 0.
     */
    @Override
    public long getConnectTimeout() {
        return 0;
    }

    @Override
    public void setConnectTimeout(long connectTimeoutInMills) {

    }

    /**
     * Returns null, so code that calls a method on the connector throws NullPointerException
     * unless it checks first.
     */
    @Override
    public Connector getConnector() {
        return null;
    }

    /**
     * Get-optimization flags change nothing, since no get is ever sent.
     */
    @Override
    public void setOptimizeGet(boolean optimizeGet) {
    }

    @Override
    public void setOptimizeMergeBuffer(boolean optimizeMergeBuffer) {
    }

    /**
     * Reports true, so callers that check isShutdown before issuing commands treat this client as
     * closed, even though every command below still returns normally.
     */
    @Override
    public boolean isShutdown() {
        return true;
    }

    /**
     * Added servers are not recorded; getServersDescription and getAvailableServers still return
     * null afterwards.
     */
    @Override
    public void addServer(String server, int port) throws IOException {

    }

    @Override
    public void addServer(InetSocketAddress inetSocketAddress) throws IOException {
    }

    @Override
    public void addServer(String hostList) throws IOException {
    }

    /**
     * Null rather than an empty list, so iterating the result without a null check throws
     * NullPointerException.
     */
    @Override
    public List<String> getServersDescription() {
        return null;
    }

    @Override
    public void removeServer(String hostList) {
    }

    @Deprecated
    @Override
    public void setBufferAllocator(BufferAllocator bufferAllocator) {

    }

    /**
     * Every single-key get overload returns null whatever the key, timeout or transcoder, which
     * the memcached client API uses for a missing key, so readers always take the miss path.
     */
    @Override
    public <T> T get(String key, long timeout, Transcoder<T> transcoder) throws TimeoutException, InterruptedException, MemcachedException {
        return null;
    }

    @Override
    public <T> T get(String key, long timeout) throws TimeoutException, InterruptedException, MemcachedException {
        return null;
    }

    @Override
    public <T> T get(String key, Transcoder<T> transcoder) throws TimeoutException, InterruptedException, MemcachedException {
        return null;
    }

    @Override
    public <T> T get(String key) throws TimeoutException, InterruptedException, MemcachedException {
        return null;
    }

    /**
     * Returns null rather than a GetsResponse, so no CAS value is available, and reading getCas()
     * on the result needs a null check first.
     */
    @Override
    public <T> GetsResponse<T> gets(String key, long timeout, Transcoder<T> transcoder) throws TimeoutException, InterruptedException, MemcachedException {
        return null;
    }

    @Override
    public <T> GetsResponse<T> gets(String key) throws TimeoutException, InterruptedException, MemcachedException {
        return null;
    }

    @Override
    public <T> GetsResponse<T> gets(String key, long timeout) throws TimeoutException, InterruptedException, MemcachedException {
        return null;
    }

    @Override
    public <T> GetsResponse<T> gets(String key, Transcoder transcoder) throws TimeoutException, InterruptedException, MemcachedException {
        return null;
    }

    /**
     * Bulk gets return null instead of a map: for keys "a" and "b" there is no map at all, not a
     * map with two absent entries, so loops over its entries must guard against null.
     */
    @Override
    public <T> Map<String, T> get(Collection<String> keyCollections, long opTimeout, Transcoder<T> transcoder) throws TimeoutException, InterruptedException, MemcachedException {
        return null;
    }

    @Override
    public <T> Map<String, T> get(Collection<String> keyCollections, Transcoder<T> transcoder) throws TimeoutException, InterruptedException, MemcachedException {
        return null;
    }

    @Override
    public <T> Map<String, T> get(Collection<String> keyCollections) throws TimeoutException, InterruptedException, MemcachedException {
        return null;
    }

    @Override
    public <T> Map<String, T> get(Collection<String> keyCollections, long timeout) throws TimeoutException, InterruptedException, MemcachedException {
        return null;
    }

    /**
     * Bulk gets return null as well, so no CAS value comes back for any key.
     */
    @Override
    public <T> Map<String, GetsResponse<T>> gets(Collection<String> keyCollections, long opTime, Transcoder<T> transcoder) throws TimeoutException, InterruptedException, MemcachedException {
        return null;
    }

    @Override
    public <T> Map<String, GetsResponse<T>> gets(Collection<String> keyCollections) throws TimeoutException, InterruptedException, MemcachedException {
        return null;
    }

    @Override
    public <T> Map<String, GetsResponse<T>> gets(Collection<String> keyCollections, long timeout) throws TimeoutException, InterruptedException, MemcachedException {
        return null;
    }

    @Override
    public <T> Map<String, GetsResponse<T>> gets(Collection<String> keyCollections, Transcoder<T> transcoder) throws TimeoutException, InterruptedException, MemcachedException {
        return null;
    }

    /**
     * Every set overload reports success without storing anything, so a following get("k") still
     * returns null and a write-then-read check sees a miss.
     */
    @Override
    public <T> boolean set(String key, int exp, T value, Transcoder<T> transcoder, long timeout) throws TimeoutException, InterruptedException, MemcachedException {
        return true;
    }

    @Override
    public boolean set(String key, int exp, Object value) throws TimeoutException, InterruptedException, MemcachedException {
        return true;
    }

    @Override
    public boolean set(String key, int exp, Object value, long timeout) throws TimeoutException, InterruptedException, MemcachedException {
        return true;
    }

    @Override
    public <T> boolean set(String key, int exp, T value, Transcoder<T> transcoder) throws TimeoutException, InterruptedException, MemcachedException {
        return true;
    }

    /**
     * The NoReply variants return at once; nothing is sent and nothing is kept.
     */
    @Override
    public void setWithNoReply(String key, int exp, Object value) throws InterruptedException, MemcachedException {
    }

    @Override
    public <T> void setWithNoReply(String key, int exp, T value, Transcoder<T> transcoder) throws InterruptedException, MemcachedException {
    }

    /**
     * Memcached's add returns false when the key already exists, but here a second add of "k" also
     * returns true because no key is ever held; an add-based lock taken by two callers succeeds
     * for both.
     */
    @Override
    public <T> boolean add(String key, int exp, T value, Transcoder<T> transcoder, long timeout) throws TimeoutException, InterruptedException, MemcachedException {
        return true;
    }

    @Override
    public boolean add(String key, int exp, Object value) throws TimeoutException, InterruptedException, MemcachedException {
        return true;
    }

    @Override
    public boolean add(String key, int exp, Object value, long timeout) throws TimeoutException, InterruptedException, MemcachedException {
        return true;
    }

    @Override
    public <T> boolean add(String key, int exp, T value, Transcoder<T> transcoder) throws TimeoutException, InterruptedException, MemcachedException {
        return true;
    }

    @Override
    public void addWithNoReply(String key, int exp, Object value) throws InterruptedException, MemcachedException {
    }

    @Override
    public <T> void addWithNoReply(String key, int exp, T value, Transcoder<T> transcoder) throws InterruptedException, MemcachedException {
    }

    /**
     * Replace also reports true, although there is never a key for it to replace.
     */
    @Override
    public <T> boolean replace(String key, int exp, T value, Transcoder<T> transcoder, long timeout) throws TimeoutException, InterruptedException, MemcachedException {
        return true;
    }

    @Override
    public boolean replace(String key, int exp, Object value) throws TimeoutException, InterruptedException, MemcachedException {
        return true;
    }

    @Override
    public boolean replace(String key, int exp, Object value, long timeout) throws TimeoutException, InterruptedException, MemcachedException {
        return true;
    }

    @Override
    public <T> boolean replace(String key, int exp, T value, Transcoder<T> transcoder) throws TimeoutException, InterruptedException, MemcachedException {
        return true;
    }

    @Override
    public void replaceWithNoReply(String key, int exp, Object value) throws InterruptedException, MemcachedException {
    }

    @Override
    public <T> void replaceWithNoReply(String key, int exp, T value, Transcoder<T> transcoder) throws InterruptedException, MemcachedException {
    }

    /**
     * Append and prepend report true with no value to extend, so a later get still returns null.
     */
    @Override
    public boolean append(String key, Object value) throws TimeoutException, InterruptedException, MemcachedException {
        return true;
    }

    @Override
    public boolean append(String key, Object value, long timeout) throws TimeoutException, InterruptedException, MemcachedException {
        return true;
    }

    @Override
    public void appendWithNoReply(String key, Object value) throws InterruptedException, MemcachedException {
    }

    @Override
    public boolean prepend(String key, Object value) throws TimeoutException, InterruptedException, MemcachedException {
        return true;
    }

    @Override
    public boolean prepend(String key, Object value, long timeout) throws TimeoutException, InterruptedException, MemcachedException {
        return true;
    }

    @Override
    public void prependWithNoReply(String key, Object value) throws InterruptedException, MemcachedException {
    }

    /**
     * Every cas overload returns true without comparing the cas value: for cas("k", 0, v, 42), a
     * stale or made-up 42 is accepted.
     */
    @Override
    public boolean cas(String key, int exp, Object value, long cas) throws TimeoutException, InterruptedException, MemcachedException {
        return true;
    }

    @Override
    public <T> boolean cas(String key, int exp, T value, Transcoder<T> transcoder, long timeout, long cas) throws TimeoutException, InterruptedException, MemcachedException {
        return true;
    }

    @Override
    public boolean cas(String key, int exp, Object value, long timeout, long cas) throws TimeoutException, InterruptedException, MemcachedException {
        return true;
    }

    @Override
    public <T> boolean cas(String key, int exp, T value, Transcoder<T> transcoder, long cas) throws TimeoutException, InterruptedException, MemcachedException {
        return true;
    }

    /**
     * The CASOperation is never invoked, so its getMaxTries and getNewValue do not run and any
     * side effects they have are skipped; withNamespace, by contrast, does run its callable.
     */
    @Override
    public <T> boolean cas(String key, int exp, CASOperation<T> operation, Transcoder<T> transcoder) throws TimeoutException, InterruptedException, MemcachedException {
        return true;
    }

    @Override
    public <T> boolean cas(String key, int exp, GetsResponse<T> getsReponse, CASOperation<T> operation, Transcoder<T> transcoder) throws TimeoutException, InterruptedException, MemcachedException {
        return true;
    }

    @Override
    public <T> boolean cas(String key, int exp, GetsResponse<T> getsReponse, CASOperation<T> operation) throws TimeoutException, InterruptedException, MemcachedException {
        return true;
    }

    @Override
    public <T> boolean cas(String key, GetsResponse<T> getsResponse, CASOperation<T> operation) throws TimeoutException, InterruptedException, MemcachedException {
        return true;
    }

    @Override
    public <T> boolean cas(String key, int exp, CASOperation<T> operation) throws TimeoutException, InterruptedException, MemcachedException {
        return true;
    }

    @Override
    public <T> boolean cas(String key, CASOperation<T> operation) throws TimeoutException, InterruptedException, MemcachedException {
        return true;
    }

    /**
     * The NoReply cas variants do not invoke the operation either.
     */
    @Override
    public <T> void casWithNoReply(String key, GetsResponse<T> getsResponse, CASOperation<T> operation) throws TimeoutException, InterruptedException, MemcachedException {
    }

    @Override
    public <T> void casWithNoReply(String key, int exp, GetsResponse<T> getsReponse, CASOperation<T> operation) throws TimeoutException, InterruptedException, MemcachedException {
    }

    @Override
    public <T> void casWithNoReply(String key, int exp, CASOperation<T> operation) throws TimeoutException, InterruptedException, MemcachedException {

    }

    @Override
    public <T> void casWithNoReply(String key, CASOperation<T> operation) throws TimeoutException, InterruptedException, MemcachedException {

    }

    /**
     * The deprecated delete with a hold time still reports true.
     */
    @Deprecated
    @Override
    public boolean delete(String key, int time) throws TimeoutException, InterruptedException, MemcachedException {
        return true;
    }

    /**
     * Reports true for any key, although nothing was ever present; only the cas-checked delete
     * further down returns false.
     */
    @Override
    public boolean delete(String key, long opTimeout) throws TimeoutException, InterruptedException, MemcachedException {
        return true;
    }

    /**
     * Reports true even though there is no entry whose expiry could change.
     */
    @Override
    public boolean touch(String key, int exp, long opTimeout) throws TimeoutException, InterruptedException, MemcachedException {
        return true;
    }

    @Override
    public boolean touch(String key, int exp) throws TimeoutException, InterruptedException, MemcachedException {
        return true;
    }

    /**
     * Returns null like get, and the new expiry is never applied.
     */
    @Override
    public <T> T getAndTouch(String key, int newExp, long opTimeout) throws TimeoutException, InterruptedException, MemcachedException {
        return null;
    }

    @Override
    public <T> T getAndTouch(String key, int newExp) throws TimeoutException, InterruptedException, MemcachedException {
        return null;
    }

    /**
     * Null instead of a map of server versions, since no server is known.
     */
    @Override
    public Map<InetSocketAddress, String> getVersions() throws TimeoutException, InterruptedException, MemcachedException {
        return null;
    }

    /**
     * Counters return 0 whatever delta and initValue are: incr("k", 5, 10) returns 0, not 10 or
     * 15, and repeated calls still return 0.
     */
    @Override
    public long incr(String key, long delta) throws TimeoutException, InterruptedException, MemcachedException {
        return 0;
    }

    @Override
    public long incr(String key, long delta, long initValue) throws TimeoutException, InterruptedException, MemcachedException {
        return 0;
    }

    @Override
    public long incr(String key, long delta, long initValue, long timeout) throws TimeoutException, InterruptedException, MemcachedException {
        return 0;
    }

    /**
     * Decr likewise returns 0, so decr("k", 1, 7) returns 0 rather than 7 or 6.
     */
    @Override
    public long decr(String key, long delta) throws TimeoutException, InterruptedException, MemcachedException {
        return 0;
    }

    @Override
    public long decr(String key, long delta, long initValue) throws TimeoutException, InterruptedException, MemcachedException {
        return 0;
    }

    @Override
    public long decr(String key, long delta, long initValue, long timeout) throws TimeoutException, InterruptedException, MemcachedException {
        return 0;
    }

    /**
     * Flushing has no effect because nothing is held; the overloads below that take an address or
     * an exptime are empty too.
     */
    @Override
    public void flushAll() throws TimeoutException, InterruptedException, MemcachedException {

    }

    @Override
    public void flushAllWithNoReply() throws InterruptedException, MemcachedException {

    }

    @Override
    public void flushAll(long timeout) throws TimeoutException, InterruptedException, MemcachedException {

    }

    @Override
    public void flushAll(InetSocketAddress address) throws MemcachedException, InterruptedException, TimeoutException {

    }

    @Override
    public void flushAllWithNoReply(InetSocketAddress address) throws MemcachedException, InterruptedException {
    }

    @Override
    public void flushAll(InetSocketAddress address, long timeout) throws MemcachedException, InterruptedException, TimeoutException {
    }

    @Deprecated
    @Override
    public void flushAll(String host) throws TimeoutException, InterruptedException, MemcachedException {
    }

    /**
     * Stats for a single address are null, not an empty map.
     */
    @Override
    public Map<String, String> stats(InetSocketAddress address) throws MemcachedException, InterruptedException, TimeoutException {
        return null;
    }

    @Override
    public Map<String, String> stats(InetSocketAddress address, long timeout) throws MemcachedException, InterruptedException, TimeoutException {
        return null;
    }

    /**
     * Stats across all servers are null, since no server is ever registered.
     */
    @Override
    public Map<InetSocketAddress, Map<String, String>> getStats(long timeout) throws MemcachedException, InterruptedException, TimeoutException {
        return null;
    }

    @Override
    public Map<InetSocketAddress, Map<String, String>> getStats() throws MemcachedException, InterruptedException, TimeoutException {
        return null;
    }

    @Override
    public Map<InetSocketAddress, Map<String, String>> getStatsByItem(String itemName) throws MemcachedException, InterruptedException, TimeoutException {
        return null;
    }

    /**
     * Shutdown does nothing, and isShutdown returns true both before and after this call.
     */
    @Override
    public void shutdown() throws IOException {

    }

    /**
     * Plain delete reports true for a key that was never stored.
     */
    @Override
    public boolean delete(String key) throws TimeoutException, InterruptedException, MemcachedException {
        return true;
    }

    /**
     * Returns null even after setTranscoder, which keeps nothing, so code that encodes through the
     * client's transcoder needs one of its own.
     */
    @Override
    public Transcoder getTranscoder() {
        return null;
    }

    @Override
    public void setTranscoder(Transcoder transcoder) {
    }

    @Override
    public Map<InetSocketAddress, Map<String, String>> getStatsByItem(String itemName, long timeout) throws MemcachedException, InterruptedException, TimeoutException {
        return null;
    }

    /**
     * Returns 0 regardless of any earlier setOpTimeout.
     */
    @Override
    public long getOpTimeout() {
        return 0;
    }

    @Override
    public void setOpTimeout(long opTimeout) {
    }

    @Override
    public Map<InetSocketAddress, String> getVersions(long timeout) throws TimeoutException, InterruptedException, MemcachedException {
        return null;
    }

    @Deprecated
    @Override
    public Collection<InetSocketAddress> getAvaliableServers() {
        return null;
    }

    /**
     * Null, because the addServer calls above store nothing that could be reported.
     */
    @Override
    public Collection<InetSocketAddress> getAvailableServers() {
        return null;
    }

    @Override
    public void addServer(String server, int port, int weight) throws IOException {
    }

    @Override
    public void addServer(InetSocketAddress inetSocketAddress, int weight) throws IOException {
    }

    @Deprecated
    @Override
    public void deleteWithNoReply(String key, int time) throws InterruptedException, MemcachedException {
    }

    @Override
    public void deleteWithNoReply(String key) throws InterruptedException, MemcachedException {
    }

    /**
     * Incr and decr without reply return at once and change no counter.
     */
    @Override
    public void incrWithNoReply(String key, long delta) throws InterruptedException, MemcachedException {
    }

    @Override
    public void decrWithNoReply(String key, long delta) throws InterruptedException, MemcachedException {
    }

    @Override
    public void setLoggingLevelVerbosity(InetSocketAddress address, int level) throws TimeoutException, InterruptedException, MemcachedException {
    }

    @Override
    public void setLoggingLevelVerbosityWithNoReply(InetSocketAddress address, int level) throws InterruptedException, MemcachedException {
    }

    /**
     * Listeners are not registered, so none is ever notified, and getStateListeners returns null
     * rather than the listener just added.
     */
    @Override
    public void addStateListener(MemcachedClientStateListener listener) {
    }

    @Override
    public void removeStateListener(MemcachedClientStateListener listener) {
    }

    @Override
    public Collection<MemcachedClientStateListener> getStateListeners() {
        return null;
    }

    @Override
    public void flushAllWithNoReply(int exptime) throws InterruptedException, MemcachedException {
    }

    @Override
    public void flushAll(int exptime, long timeout) throws TimeoutException, InterruptedException, MemcachedException {
    }

    @Override
    public void flushAllWithNoReply(InetSocketAddress address, int exptime) throws MemcachedException, InterruptedException {
    }

    @Override
    public void flushAll(InetSocketAddress address, long timeout, int exptime) throws MemcachedException, InterruptedException, TimeoutException {
    }

    /**
     * Heal-session settings are not kept, and getHealSessionInterval returns 0 regardless.
     */
    @Override
    public void setHealSessionInterval(long healConnectionInterval) {
    }

    @Override
    public void setEnableHealSession(boolean enableHealSession) {
    }

    @Override
    public long getHealSessionInterval() {
        return 0;
    }

    /**
     * Returns a null protocol, so a switch on getProtocol() throws NullPointerException unless the
     * caller checks for null first.
     */
    @Override
    public Protocol getProtocol() {
        return null;
    }

    @Override
    public void setPrimitiveAsString(boolean primitiveAsString) {
    }

    @Override
    public void setConnectionPoolSize(int poolSize) {

    }

    @Override
    public void setEnableHeartBeat(boolean enableHeartBeat) {
    }

    @Override
    public void setSanitizeKeys(boolean sanitizeKey) {
    }

    /**
     * Reports true even after setSanitizeKeys(false), since the flag is not stored.
     */
    @Override
    public boolean isSanitizeKeys() {
        return true;
    }

    /**
     * No Counter is built, so calling any method on the result throws NullPointerException.
     */
    @Override
    public Counter getCounter(String key) {
        return null;
    }

    @Override
    public Counter getCounter(String key, long initialValue) {
        return null;
    }

    /**
     * The deprecated key iterator is null, and there are no keys to walk.
     */
    @Deprecated
    @Override
    public KeyIterator getKeyIterator(InetSocketAddress address) throws MemcachedException, InterruptedException, TimeoutException {
        return null;
    }

    /**
     * The auth map is dropped, and getAuthInfoMap returns null afterwards.
     */
    @Override
    public void setAuthInfoMap(Map<InetSocketAddress, AuthInfo> map) {
    }

    @Override
    public Map<InetSocketAddress, AuthInfo> getAuthInfoMap() {
        return null;
    }


    /**
     * The overloads that take an expiry also return 0 and set no expiry.
     */
    @Override
    public long decr(String key, long delta, long initValue, long timeout, int exp) throws TimeoutException, InterruptedException, MemcachedException {
        return 0;
    }

    @Override
    public long incr(String key, long delta, long initValue, long timeout, int exp) throws TimeoutException, InterruptedException, MemcachedException {
        return 0;
    }

    /**
     * Returns null even after setName, which stores nothing; this name is separate from the one
     * NoneCache holds.
     */
    @Override
    public String getName() {
        return null;
    }

    @Override
    public void setName(String name) {

    }


    /**
     * Returns a null queue rather than an empty one, since no reconnect request exists.
     */
    @Override
    public Queue<ReconnectRequest> getReconnectRequestQueue() {
        return null;
    }

    @Override
    public void setFailureMode(boolean failureMode) {
    }

    /**
     * Failure mode reads as true whatever setFailureMode was given.
     */
    @Override
    public boolean isFailureMode() {
        return true;
    }

    /**
     * The key provider is discarded, and no method here passes keys through one.
     */
    @Override
    public void setKeyProvider(KeyProvider keyProvider) {

    }


    /**
     * The callable runs against this client, whose reads return nothing. The namespace methods
     * below also keep no state.
     */
    @Override
    public <T> T withNamespace(String namespace, MemcachedClientCallable<T> memcachedClientCallable) throws MemcachedException, InterruptedException, TimeoutException {
        // The namespace argument is ignored, and any exception thrown by call propagates unchanged
        // to the caller.
        return memcachedClientCallable.call(this);
    }

    /**
     * Unlike the other deletes, this cas-checked delete reports false, so a caller that treats
     * false as a CAS mismatch takes that path on every call.
     */
    @Override
    public boolean delete(String key, long timeout, long cas) throws TimeoutException, InterruptedException, MemcachedException {
        return false;
    }

    /**
     * Returns 0 whatever threshold was set.
     */
    @Override
    public int getTimeoutExceptionThreshold() {
        return 0;
    }

    @Override
    public void setTimeoutExceptionThreshold(int timeoutExceptionThreshold) {

    }

    /**
     * Invalidating a namespace changes nothing, since no namespace keys are kept.
     */
    @Override
    public void invalidateNamespace(String namespace) throws MemcachedException, InterruptedException, TimeoutException {

    }

    @Override
    public void invalidateNamespace(String namespace, long opTimeout) throws MemcachedException, InterruptedException, TimeoutException {

    }

    @Override
    public void endWithNamespace() {

    }

    /**
     * Begin and end keep no state, so they need no pairing, and calling end without begin also
     * does nothing.
     */
    @Override
    public void beginWithNamespace(String namespace) {

    }
}
